package android.support.v7.recyclerview;

/**
 * Generated resource id tables for a library package; values must match the app's compiled
 * resources, so regenerate rather than edit by hand.
 */
public final class R {
    /**
     * Dimension resource ids; the 0x7f06 prefix groups them with the app's other dimension
     * resources.
     */
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f06004a;
        public static final int compat_button_inset_vertical_material = 0x7f06004b;
        public static final int compat_button_padding_horizontal_material = 0x7f06004c;
        public static final int compat_button_padding_vertical_material = 0x7f06004d;
        public static final int compat_control_corner_material = 0x7f06004e;
        public static final int notification_action_icon_size = 0x7f060084;
        public static final int notification_action_text_size = 0x7f060085;
        public static final int notification_big_circle_margin = 0x7f060086;
        public static final int notification_content_margin_start = 0x7f060087;
        public static final int notification_large_icon_height = 0x7f060088;
        public static final int notification_large_icon_width = 0x7f060089;
        public static final int notification_main_column_padding_top = 0x7f06008a;
        public static final int notification_media_narrow_margin = 0x7f06008b;
        public static final int notification_right_icon_size = 0x7f06008c;
        public static final int notification_right_side_padding_top = 0x7f06008d;
        public static final int notification_small_icon_background_padding = 0x7f06008e;
        public static final int notification_small_icon_size_as_large = 0x7f06008f;
        public static final int notification_subtext_size = 0x7f060090;
        public static final int notification_top_pad = 0x7f060091;
        public static final int notification_top_pad_large_text = 0x7f060092;
        public static final int fastscroll_default_thickness = 0x7f060077;
        public static final int fastscroll_margin = 0x7f060078;
        public static final int fastscroll_minimum_range = 0x7f060079;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060081;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060082;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060083;
    }

    /**
     * Styleable attribute arrays and the index constants that address them in a TypedArray.
     */
    public static final class styleable {
        public static final int[] FontFamily = {0x7f030094, 0x7f030095, 0x7f030096, 0x7f030097, 0x7f030098, 0x7f030099};
        /**
         * Entries starting 0x0101 are framework attribute ids; the rest are app attribute ids.
         */
        public static final int[] FontFamilyFont = {0x1010532, 0x1010533, 0x101053f, 0x7f030092, 0x7f03009a, 0x7f03009b};
        public static final int[] RecyclerView = {0x10100c4, 0x10100f1, 0x7f03008d, 0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f030091, 0x7f0300b7, 0x7f03011d, 0x7f03012c, 0x7f030132};
        /**
         * Each index is a position in its array above, for example
         * FontFamilyFont_android_fontWeight = 1 reads 0x1010533; reordering an array without
         * updating these reads the wrong attribute.
         */
        public static final int FontFamily_fontProviderAuthority = 0,
                FontFamily_fontProviderCerts = 1,
                FontFamily_fontProviderFetchStrategy = 2,
                FontFamily_fontProviderFetchTimeout = 3,
                FontFamily_fontProviderPackage = 4,
                FontFamily_fontProviderQuery = 5,
                FontFamilyFont_android_font = 0,
                FontFamilyFont_android_fontStyle = 2,
                FontFamilyFont_android_fontWeight = 1,
                FontFamilyFont_font = 3, FontFamilyFont_fontStyle = 4,
                FontFamilyFont_fontWeight = 5,
                RecyclerView_android_descendantFocusability = 1,
                RecyclerView_android_orientation = 0, RecyclerView_fastScrollEnabled = 2,
                RecyclerView_fastScrollHorizontalThumbDrawable = 3,
                RecyclerView_fastScrollHorizontalTrackDrawable = 4,
                RecyclerView_fastScrollVerticalThumbDrawable = 5,
                RecyclerView_fastScrollVerticalTrackDrawable = 6,
                RecyclerView_layoutManager = 7, RecyclerView_reverseLayout = 8,
                RecyclerView_spanCount = 9, RecyclerView_stackFromEnd = 10;
    }
}
