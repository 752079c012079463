package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130837544;
        public static final int font = 2130837635;
        public static final int fontProviderAuthority = 2130837637;
        public static final int fontProviderCerts = 2130837638;
        public static final int fontProviderFetchStrategy = 2130837639;
        public static final int fontProviderFetchTimeout = 2130837640;
        public static final int fontProviderPackage = 2130837641;
        public static final int fontProviderQuery = 2130837642;
        public static final int fontStyle = 2130837643;
        public static final int fontVariationSettings = 2130837644;
        public static final int fontWeight = 2130837645;
        public static final int ttcIndex = 2130837839;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2130968643;
        public static final int notification_icon_bg_color = 2130968644;
        public static final int ripple_material_light = 2130968654;
        public static final int secondary_text_default_material_light = 2130968656;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034187;
        public static final int compat_button_inset_vertical_material = 2131034188;
        public static final int compat_button_padding_horizontal_material = 2131034189;
        public static final int compat_button_padding_vertical_material = 2131034190;
        public static final int compat_control_corner_material = 2131034191;
        public static final int compat_notification_large_icon_max_height = 2131034192;
        public static final int compat_notification_large_icon_max_width = 2131034193;
        @SuppressWarnings("hiding")
        public static final int notification_action_icon_size = 2131034211;
        @SuppressWarnings("hiding")
        public static final int notification_action_text_size = 2131034212;
        public static final int notification_big_circle_margin = 2131034213;
        @SuppressWarnings("hiding")
        public static final int notification_content_margin_start = 2131034214;
        @SuppressWarnings("hiding")
        public static final int notification_large_icon_height = 2131034215;
        public static final int notification_large_icon_width = 2131034216;
        @SuppressWarnings("hiding")
        public static final int notification_main_column_padding_top = 2131034217;
        public static final int notification_media_narrow_margin = 2131034218;
        public static final int notification_right_icon_size = 2131034219;
        @SuppressWarnings("hiding")
        public static final int notification_right_side_padding_top = 2131034220;
        public static final int notification_small_icon_background_padding = 2131034221;
        public static final int notification_small_icon_size_as_large = 2131034222;
        public static final int notification_subtext_size = 2131034223;
        public static final int notification_top_pad = 2131034224;
        public static final int notification_top_pad_large_text = 2131034225;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131099735;
        @SuppressWarnings("hiding")
        public static final int notification_bg = 2131099736;
        @SuppressWarnings("hiding")
        public static final int notification_bg_low = 2131099737;
        public static final int notification_bg_low_normal = 2131099738;
        public static final int notification_bg_low_pressed = 2131099739;
        public static final int notification_bg_normal = 2131099740;
        public static final int notification_bg_normal_pressed = 2131099741;
        @SuppressWarnings("hiding")
        public static final int notification_icon_background = 2131099742;
        @SuppressWarnings("hiding")
        public static final int notification_template_icon_bg = 2131099743;
        @SuppressWarnings("hiding")
        public static final int notification_template_icon_low_bg = 2131099744;
        public static final int notification_tile_bg = 2131099745;
        public static final int notify_panel_notification_icon_bg = 2131099746;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131165197;
        public static final int action_divider = 2131165199;
        public static final int action_image = 2131165200;
        public static final int action_text = 2131165206;
        public static final int actions = 2131165207;
        public static final int async = 2131165213;
        public static final int blocking = 2131165216;
        public static final int chronometer = 2131165226;
        public static final int forever = 2131165249;
        public static final int icon = 2131165254;
        public static final int icon_group = 2131165255;
        public static final int info = 2131165258;
        public static final int italic = 2131165260;
        public static final int line1 = 2131165262;
        public static final int line3 = 2131165263;
        public static final int normal = 2131165273;
        @SuppressWarnings("hiding")
        public static final int notification_background = 2131165274;
        public static final int notification_main_column = 2131165275;
        @SuppressWarnings("hiding")
        public static final int notification_main_column_container = 2131165276;
        public static final int right_icon = 2131165285;
        public static final int right_side = 2131165286;
        public static final int tag_transition_group = 2131165318;
        public static final int tag_unhandled_key_event_manager = 2131165319;
        public static final int tag_unhandled_key_listeners = 2131165320;
        public static final int text = 2131165321;
        public static final int text2 = 2131165322;
        public static final int time = 2131165325;
        public static final int title = 2131165326;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230724;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131296289;
        public static final int notification_action_tombstone = 2131296290;
        public static final int notification_template_custom_big = 2131296291;
        public static final int notification_template_icon_group = 2131296292;
        public static final int notification_template_part_chronometer = 2131296293;
        public static final int notification_template_part_time = 2131296294;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131492911;

        private string() {
        }
    }

    public static final class style {
        @SuppressWarnings("hiding")
        public static final int TextAppearance_Compat_Notification = 2131558636;
        public static final int TextAppearance_Compat_Notification_Info = 2131558637;
        @SuppressWarnings("hiding")
        public static final int TextAppearance_Compat_Notification_Line2 = 2131558638;
        public static final int TextAppearance_Compat_Notification_Time = 2131558639;
        public static final int TextAppearance_Compat_Notification_Title = 2131558640;
        public static final int Widget_Compat_NotificationActionContainer = 2131558744;
        @SuppressWarnings("hiding")
        public static final int Widget_Compat_NotificationActionText = 2131558745;

        private style() {
        }
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] ColorStateListItem = {
                0x10101a5, 0x101031f, 0x7f020028
        };
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] FontFamily = {
                0x7f020085, 0x7f020086, 0x7f020087, 0x7f020088,
                0x7f020089, 0x7f02008a
        };
        public static final int[] FontFamilyFont = {
                0x1010532, 0x1010533, 0x101053f, 0x101056f,
                0x1010570, 0x7f020083, 0x7f02008b, 0x7f02008c,
                0x7f02008d, 0x7f02014f
        };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] GradientColor = {
                0x101019d, 0x101019e, 0x10101a1, 0x10101a2,
                0x10101a3, 0x10101a4, 0x1010201, 0x101020b,
                0x1010510, 0x1010511, 0x1010512, 0x1010513
        };
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {
                0x10101a5, 0x1010514
        };
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}
