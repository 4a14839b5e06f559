package com.quavazo.tmslib;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0d0033;
    }

    public static final class layout {
        private layout() {
        }

        public static final int homefloatbtn = 0x7f0b003e;
        public static final int webview_p = 0x7f0b0058;
    }

    public static final class id {
        private id() {
        }

        public static final int btnhome = 0x7f08003c;
        public static final int lin_all = 0x7f0800c5;
        public static final int lin_all1 = 0x7f0800c6;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int btn_home = 0x7f070072;
        public static final int btn_home2 = 0x7f070073;

        public static final int ic_launcher_background = 0x7f07009d;
    }
}
