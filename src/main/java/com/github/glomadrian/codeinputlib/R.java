package com.github.glomadrian.codeinputlib;

public final class R {

    public static final class attr {
        public static final int codes = 0x7f0101cd;
        public static final int hint_color = 0x7f0101ca;
        public static final int hint_text = 0x7f0101cc;
        public static final int text_color = 0x7f0101cb;
        public static final int underline_color = 0x7f0101c8;
        public static final int underline_selected_color = 0x7f0101c9;
    }

    public static final class color {
        public static final int hintColor = 0x7f0d004b;
        public static final int textColor = 0x7f0d0078;
        public static final int underline_default_color = 0x7f0d007c;
        public static final int underline_selected_color = 0x7f0d007d;
    }

    public static final class dimen {
        public static final int hint_margin_bottom = 0x7f090093;
        public static final int hint_size = 0x7f090094;
        public static final int hint_small_size = 0x7f090095;
        public static final int section_reduction = 0x7f09009b;
        public static final int text_margin_bottom = 0x7f09009c;
        public static final int text_size = 0x7f090023;
        public static final int underline_stroke_width = 0x7f09009d;
        public static final int underline_width = 0x7f09009e;
        public static final int view_height = 0x7f09009f;
    }

    public static final class integer {
        public static final int animation_duration = 0x7f0c0003;
    }

    public static final class string {
        public static final int app_name = 0x7f080036;
    }

    public static final class styleable {
        public static final int[] core_area = {
            0x7f0101c8, 0x7f0101c9, 0x7f0101ca, 0x7f0101cb,
            0x7f0101cc, 0x7f0101cd
        };
        public static final int core_area_codes = 5;
        public static final int core_area_hint_color = 2;
        public static final int core_area_hint_text = 4;
        public static final int core_area_text_color = 3;
        public static final int core_area_underline_color = 0;
        public static final int core_area_underline_selected_color = 1;
    }
}
