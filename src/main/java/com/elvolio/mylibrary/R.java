package com.elvolio.mylibrary;

public final class R {
/**
 * Attribute ids for this library's resource table. Each value packs package, type and entry as
 * 0xPPTTEEEE. The fields are compile-time constants, so javac copies the numbers into every class
 * that reads them. A changed id only reaches those callers once they are recompiled.
 */
public static final class attr {
  /**
   * Worked example: 2130968633 is 0x7f040039. That is package 0x7f, type 0x04 for attributes, and
   * entry 0x39 (57). Every field in this class shares the 0x7f04 prefix, from 0x7f040039 up to
   * 0x7f0407a4 for view_start_bg.
   */
  public static final int allow_repeat = 2130968633;
  /**
   * Entry numbers skip: allow_repeat is entry 0x39, but barStyle is 0x74. Never derive one
   * attribute id from another by adding an offset; always read the named field.
   */
  public static final int barStyle = 2130968692;
  public static final int border_color = 2130968712;
  public static final int childVerticalPadding = 2130968787;
  public static final int colors = 2130968976;
  public static final int deses = 2130969050;
  public static final int goImg = 2130969311;
  public static final int goUnEnableImg = 2130969312;
  public static final int huanImg = 2130969337;
  public static final int icons = 2130969347;
  /**
   * The ksw attributes are read through R$styleable.switchButtonAttrs. That array lists these 22
   * ids from kswAnimationDuration to kswTintColor in this same ascending order. An attribute added
   * here is only seen by that view once it also sits in that array at its sorted position, with
   * the index constants after it shifted to match.
   */
  public static final int kswAnimationDuration = 2130969517;
  public static final int kswBackColor = 2130969518;
  public static final int kswBackDrawable = 2130969519;
  public static final int kswBackRadius = 2130969520;
  public static final int kswFadeBack = 2130969521;
  public static final int kswTextAdjust = 2130969522;
  public static final int kswTextExtra = 2130969523;
  public static final int kswTextOff = 2130969524;
  public static final int kswTextOn = 2130969525;
  public static final int kswTextThumbInset = 2130969526;
  public static final int kswThumbColor = 2130969527;
  public static final int kswThumbDrawable = 2130969528;
  public static final int kswThumbHeight = 2130969529;
  public static final int kswThumbMargin = 2130969530;
  public static final int kswThumbMarginBottom = 2130969531;
  public static final int kswThumbMarginLeft = 2130969532;
  public static final int kswThumbMarginRight = 2130969533;
  public static final int kswThumbMarginTop = 2130969534;
  public static final int kswThumbRadius = 2130969535;
  public static final int kswThumbRangeRatio = 2130969536;
  public static final int kswThumbWidth = 2130969537;
  public static final int kswTintColor = 2130969538;
  /**
   * The left, right and title groups feed R$styleable.titleBarAttrs. The rule from the ksw group
   * applies: a new id must go into that array in ascending order, and the index of every later
   * attribute moves up by one.
   */
  public static final int leftBackground = 2130969628;
  public static final int leftForeground = 2130969629;
  public static final int leftHorizontalPadding = 2130969630;
  public static final int leftIcon = 2130969631;
  public static final int leftIconGravity = 2130969632;
  public static final int leftIconHeight = 2130969633;
  public static final int leftIconPadding = 2130969634;
  public static final int leftIconTint = 2130969635;
  public static final int leftIconWidth = 2130969636;
  public static final int leftTitle = 2130969637;
  public static final int leftTitleColor = 2130969638;
  public static final int leftTitleOverflowMode = 2130969639;
  public static final int leftTitleSize = 2130969640;
  public static final int leftTitleStyle = 2130969641;
  public static final int lineDrawable = 2130969646;
  public static final int lineSize = 2130969648;
  public static final int lineVisible = 2130969650;
  public static final int line_height = 2130969652;
  public static final int mainImg = 2130969677;
  public static final int max = 2130969729;
  public static final int max_select = 2130969740;
  public static final int max_text_size = 2130969741;
  public static final int minTimes = 2130969752;
  public static final int min_text_size = 2130969755;
  public static final int progress = 2130969877;
  public static final int progress_reached_bar_height = 2130969880;
  public static final int progress_reached_color = 2130969881;
  public static final int progress_text_color = 2130969882;
  public static final int progress_text_offset = 2130969883;
  public static final int progress_text_size = 2130969884;
  public static final int progress_text_visibility = 2130969885;
  public static final int progress_unreached_bar_height = 2130969886;
  public static final int progress_unreached_color = 2130969887;
  public static final int random_color = 2130969898;
  public static final int rightBackground = 2130969914;
  public static final int rightForeground = 2130969915;
  public static final int rightHorizontalPadding = 2130969916;
  public static final int rightIcon = 2130969917;
  public static final int rightIconGravity = 2130969918;
  public static final int rightIconHeight = 2130969919;
  public static final int rightIconPadding = 2130969920;
  public static final int rightIconTint = 2130969921;
  public static final int rightIconWidth = 2130969922;
  public static final int rightTitle = 2130969923;
  public static final int rightTitleColor = 2130969924;
  public static final int rightTitleOverflowMode = 2130969925;
  public static final int rightTitleSize = 2130969926;
  public static final int rightTitleStyle = 2130969927;
  public static final int size = 2130969982;
  public static final int sl_duration = 2130969984;
  public static final int sl_enable = 2130969985;
  public static final int sl_slideSlop = 2130969986;
  /**
   * The stl_ attributes (stl_clickable through stl_underlineThickness) make up
   * R$styleable.stlSmartTabLayoutAttrs in exactly this order, 29 entries at indices 0 to 28.
   */
  public static final int stl_clickable = 2130970083;
  public static final int stl_customTabTextLayoutId = 2130970084;
  public static final int stl_customTabTextViewId = 2130970085;
  public static final int stl_defaultTabBackground = 2130970086;
  public static final int stl_defaultTabTextAllCaps = 2130970087;
  public static final int stl_defaultTabTextColor = 2130970088;
  public static final int stl_defaultTabTextHorizontalPadding = 2130970089;
  public static final int stl_defaultTabTextMinWidth = 2130970090;
  public static final int stl_defaultTabTextSize = 2130970091;
  public static final int stl_distributeEvenly = 2130970092;
  public static final int stl_dividerColor = 2130970093;
  public static final int stl_dividerColors = 2130970094;
  public static final int stl_dividerThickness = 2130970095;
  public static final int stl_drawDecorationAfterTab = 2130970096;
  public static final int stl_indicatorAlwaysInCenter = 2130970097;
  public static final int stl_indicatorColor = 2130970098;
  public static final int stl_indicatorColors = 2130970099;
  public static final int stl_indicatorCornerRadius = 2130970100;
  public static final int stl_indicatorGravity = 2130970101;
  public static final int stl_indicatorInFront = 2130970102;
  public static final int stl_indicatorInterpolation = 2130970103;
  public static final int stl_indicatorThickness = 2130970104;
  public static final int stl_indicatorWidth = 2130970105;
  public static final int stl_indicatorWithoutPadding = 2130970106;
  public static final int stl_overlineColor = 2130970107;
  public static final int stl_overlineThickness = 2130970108;
  public static final int stl_titleOffset = 2130970109;
  public static final int stl_underlineColor = 2130970110;
  public static final int stl_underlineThickness = 2130970111;
  public static final int tag_gravity = 2130970162;
  /**
   * textColor and textSize here are app-level ids in the 0x7f04 range, not the framework
   * android:textColor or android:textSize. A layout sets them through the app's own namespace, and
   * WheelSurfView reads them under these ids.
   */
  public static final int textColor = 2130970210;
  public static final int textSize = 2130970228;
  public static final int text_bottom_padding = 2130970230;
  public static final int text_left_padding = 2130970231;
  public static final int text_right_padding = 2130970232;
  public static final int text_top_padding = 2130970233;
  public static final int title = 2130970266;
  public static final int titleColor = 2130970269;
  public static final int titleGravity = 2130970271;
  public static final int titleHorizontalPadding = 2130970272;
  public static final int titleIcon = 2130970273;
  public static final int titleIconGravity = 2130970274;
  public static final int titleIconHeight = 2130970275;
  public static final int titleIconPadding = 2130970276;
  public static final int titleIconTint = 2130970277;
  public static final int titleIconWidth = 2130970278;
  public static final int titleOverflowMode = 2130970285;
  public static final int titleSize = 2130970287;
  public static final int titleStyle = 2130970288;
  public static final int type = 2130970435;
  public static final int typenum = 2130970436;
  public static final int vartime = 2130970442;
  /**
   * The 19 view_ attributes, from view_Click to view_start_bg, are shared unchanged by all seven
   * Qk attribute arrays in R$styleable. Changing one of these ids changes what every Qk view reads
   * for that slot.
   */
  public static final int view_Click = 2130970450;
  public static final int view_Click_Alpha = 2130970451;
  public static final int view_bg = 2130970452;
  public static final int view_bg_orientation = 2130970453;
  public static final int view_border_color = 2130970454;
  public static final int view_border_size = 2130970455;
  public static final int view_end_bg = 2130970456;
  public static final int view_radius = 2130970457;
  public static final int view_radius_LB = 2130970458;
  public static final int view_radius_LT = 2130970459;
  public static final int view_radius_RB = 2130970460;
  public static final int view_radius_RT = 2130970461;
  public static final int view_select_bg = 2130970462;
  public static final int view_select_end_bg = 2130970463;
  public static final int view_select_start_bg = 2130970464;
  public static final int view_shadow_color = 2130970465;
  public static final int view_shadow_orientation = 2130970466;
  public static final int view_shadow_size = 2130970467;
  public static final int view_start_bg = 2130970468;
}

/**
 * Color ids with the 0x7f06 prefix; 2131099685 is 0x7f060025.
 */
public static final class color {
  public static final int black = 2131099685;
  
  public static final int white = 2131100792;
}

/**
 * Drawable ids; 2131230846 is 0x7f08007e, type 0x08.
 */
public static final class drawable {
  public static final int bar_arrows_left_black = 2131230846;
  
  public static final int bar_arrows_left_white = 2131230847;
  
  public static final int bar_drawable_placeholder = 2131230848;
  
  public static final int shape_bg_round = 2131231662;
}

/**
 * View ids, all with the 0x7f09 prefix; 2131296273 is 0x7f090011. Ids are compared only by value.
 * Names such as left, right, top, center and bottom are plain ids in this range, not Gravity
 * flags, so they must never be passed where a gravity value is expected.
 */
public static final class id {
  public static final int LB = 2131296273;
  
  public static final int LB_to_RT = 2131296274;
  
  public static final int LT = 2131296276;
  
  public static final int LT_to_RB = 2131296277;
  
  public static final int RB = 2131296281;
  
  public static final int RT = 2131296284;
  
  public static final int all = 2131296357;
  
  public static final int auto = 2131296371;
  
  public static final int auto_center = 2131296375;
  
  public static final int bottom = 2131296385;
  
  public static final int center = 2131296408;
  
  /**
   * Numbering is sparse: center is 0x7f090098, but end jumps to 0x7f090250. Do not compute
   * neighbouring ids arithmetically.
   */
  public static final int end = 2131296912;
  
  public static final int invisible = 2131297036;
  
  public static final int iv_bg = 2131297046;
  
  public static final int layout_container = 2131297716;
  
  public static final int left = 2131297779;
  
  public static final int left_to_right = 2131297782;
  
  public static final int light = 2131297784;
  
  public static final int line = 2131297785;
  
  public static final int line2 = 2131297787;
  
  public static final int linear = 2131297789;
  
  public static final int marquee = 2131297824;
  
  public static final int middle = 2131297852;
  
  public static final int night = 2131297903;
  
  public static final int none = 2131297906;
  
  public static final int right = 2131297974;
  
  public static final int ripple = 2131297978;
  
  public static final int smart = 2131298031;
  
  public static final int start = 2131298059;
  
  public static final int title = 2131298201;
  
  public static final int top = 2131298206;
  
  public static final int top_to_bottom = 2131298208;
  
  public static final int transparent = 2131298217;
  
  public static final int tv_btn_update = 2131298735;
  
  public static final int tv_close = 2131298738;
  
  public static final int tv_subtitle = 2131298766;
  
  public static final int tv_title = 2131298771;
  
  public static final int visible = 2131298813;
  
  public static final int web_back = 2131298815;
  
  public static final int web_title_back = 2131298817;
  
  public static final int web_title_tv = 2131298818;
}

/**
 * Layout ids; renaming the layout file renames the field.
 */
public static final class layout {
  public static final int activity_web = 2131492908;
  
  public static final int dialog_update_app = 2131493015;
  
  public static final int qkui_toast_text = 2131493341;
}

/**
 * Mipmap ids; each names one mipmap resource by file name.
 */
public static final class mipmap {
  public static final int icon_back_all = 2131689487;
  
  public static final int icon_placeholder = 2131689546;
  
  public static final int icon_web_finish = 2131689563;
  
  public static final int node = 2131689579;
  
  public static final int yuanhuan = 2131689593;
}

/**
 * String id; resolve it through Resources, never display the int.
 */
public static final class string {
  public static final int bar_string_placeholder = 2131886137;
}

/**
 * Style ids, usable wherever a style or theme resource is expected.
 */
public static final class style {
  public static final int AlphaDialog = 2131951619;
  
  public static final int NumberProgressBar_Default = 2131951967;
  
  public static final int TitleBarDefaultStyle = 2131952409;
}

/**
 * Attribute sets for the library's custom views. Each int[] is handed to obtainStyledAttributes.
 * Each int constant named Group_attr is that attribute's position in the group's array and serves
 * as the index for the TypedArray getters. The rule that must hold: if a constant has value n, the
 * array's element n is the id of the attribute in its name. Every array here lists ids in
 * ascending order, and the constants follow that order.
 */
public static final class styleable {
  /**
   * Index constants run from 0 with no gaps. A constant equal to or greater than its array's
   * length would read a slot that does not exist.
   */
  public static final int BarrageView_allow_repeat = 0;
  
  public static final int BarrageView_border_color = 1;
  
  public static final int BarrageView_line_height = 2;
  
  public static final int BarrageView_max_text_size = 3;
  
  public static final int BarrageView_min_text_size = 4;
  
  public static final int BarrageView_random_color = 5;
  
  public static final int BarrageView_size = 6;
  
  public static final int BarrageView_text_bottom_padding = 7;
  
  public static final int BarrageView_text_left_padding = 8;
  
  public static final int BarrageView_text_right_padding = 9;
  
  public static final int BarrageView_text_top_padding = 10;
  
  /**
   * Worked example: BarrageView_size is 6, and barrageViewAttrs[6] is 2130969982, the same as
   * R$attr.size. The 11 entries match indices 0 to 10 one for one. The order is by id value, which
   * here happens to match alphabetical order.
   */
  public static final int[] barrageViewAttrs = new int[] { 
      2130968633, 2130968712, 2130969652, 2130969741, 2130969755, 2130969898, 2130969982, 2130970230, 
      2130970231, 2130970232, 2130970233 };
  
  /**
   * Same scheme for the progress bar. NumberProgressBar_max is 0 because R$attr.max (2130969729)
   * is the lowest id in the set.
   */
  public static final int NumberProgressBar_max = 0;
  
  public static final int NumberProgressBar_progress = 1;
  
  public static final int NumberProgressBar_progress_reached_bar_height = 2;
  
  public static final int NumberProgressBar_progress_reached_color = 3;
  
  public static final int NumberProgressBar_progress_text_color = 4;
  
  public static final int NumberProgressBar_progress_text_offset = 5;
  
  public static final int NumberProgressBar_progress_text_size = 6;
  
  public static final int NumberProgressBar_progress_text_visibility = 7;
  
  public static final int NumberProgressBar_progress_unreached_bar_height = 8;
  
  public static final int NumberProgressBar_progress_unreached_color = 9;
  
  /**
   * Ten ids for indices 0 to 9. progress_text_visibility at index 7 is 2130969885, between
   * text_size (884) and unreached_bar_height (886).
   */
  public static final int[] numberProgressBarAttrs = new int[] { 
      2130969729, 2130969877, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 
      2130969886, 2130969887 };
  
  /**
   * The seven Qk groups (ConstraintLayout, FrameLayout, LinearLayout, RecycleView, RelativeLayout,
   * TextView, View) all use the same 19 attribute ids at the same indices 0 to 18. An index from
   * one group therefore reads the same attribute in another, but each view should still use its
   * own array and constants.
   */
  public static final int QkConstraintLayout_view_Click = 0;
  
  public static final int QkConstraintLayout_view_Click_Alpha = 1;
  
  public static final int QkConstraintLayout_view_bg = 2;
  
  public static final int QkConstraintLayout_view_bg_orientation = 3;
  
  public static final int QkConstraintLayout_view_border_color = 4;
  
  public static final int QkConstraintLayout_view_border_size = 5;
  
  public static final int QkConstraintLayout_view_end_bg = 6;
  
  public static final int QkConstraintLayout_view_radius = 7;
  
  public static final int QkConstraintLayout_view_radius_LB = 8;
  
  public static final int QkConstraintLayout_view_radius_LT = 9;
  
  public static final int QkConstraintLayout_view_radius_RB = 10;
  
  public static final int QkConstraintLayout_view_radius_RT = 11;
  
  public static final int QkConstraintLayout_view_select_bg = 12;
  
  public static final int QkConstraintLayout_view_select_end_bg = 13;
  
  public static final int QkConstraintLayout_view_select_start_bg = 14;
  
  public static final int QkConstraintLayout_view_shadow_color = 15;
  
  public static final int QkConstraintLayout_view_shadow_orientation = 16;
  
  public static final int QkConstraintLayout_view_shadow_size = 17;
  
  public static final int QkConstraintLayout_view_start_bg = 18;
  
  /**
   * Entries 2130970450 to 2130970468 are consecutive here, so index n holds 2130970450 + n. For
   * example, view_radius at 7 is 2130970457. This only holds for this run of ids, not for
   * attributes in general.
   */
  public static final int[] qkConstraintLayoutAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkFrameLayout_view_Click = 0;
  
  public static final int QkFrameLayout_view_Click_Alpha = 1;
  
  public static final int QkFrameLayout_view_bg = 2;
  
  public static final int QkFrameLayout_view_bg_orientation = 3;
  
  public static final int QkFrameLayout_view_border_color = 4;
  
  public static final int QkFrameLayout_view_border_size = 5;
  
  public static final int QkFrameLayout_view_end_bg = 6;
  
  public static final int QkFrameLayout_view_radius = 7;
  
  public static final int QkFrameLayout_view_radius_LB = 8;
  
  public static final int QkFrameLayout_view_radius_LT = 9;
  
  public static final int QkFrameLayout_view_radius_RB = 10;
  
  public static final int QkFrameLayout_view_radius_RT = 11;
  
  public static final int QkFrameLayout_view_select_bg = 12;
  
  public static final int QkFrameLayout_view_select_end_bg = 13;
  
  public static final int QkFrameLayout_view_select_start_bg = 14;
  
  public static final int QkFrameLayout_view_shadow_color = 15;
  
  public static final int QkFrameLayout_view_shadow_orientation = 16;
  
  public static final int QkFrameLayout_view_shadow_size = 17;
  
  public static final int QkFrameLayout_view_start_bg = 18;
  
  /**
   * Identical contents to qkConstraintLayoutAttrs. The arrays are separate objects, so a change
   * must be made in each of the seven.
   */
  public static final int[] qkFrameLayoutAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkLinearLayout_view_Click = 0;
  
  public static final int QkLinearLayout_view_Click_Alpha = 1;
  
  public static final int QkLinearLayout_view_bg = 2;
  
  public static final int QkLinearLayout_view_bg_orientation = 3;
  
  public static final int QkLinearLayout_view_border_color = 4;
  
  public static final int QkLinearLayout_view_border_size = 5;
  
  public static final int QkLinearLayout_view_end_bg = 6;
  
  public static final int QkLinearLayout_view_radius = 7;
  
  public static final int QkLinearLayout_view_radius_LB = 8;
  
  public static final int QkLinearLayout_view_radius_LT = 9;
  
  public static final int QkLinearLayout_view_radius_RB = 10;
  
  public static final int QkLinearLayout_view_radius_RT = 11;
  
  public static final int QkLinearLayout_view_select_bg = 12;
  
  public static final int QkLinearLayout_view_select_end_bg = 13;
  
  public static final int QkLinearLayout_view_select_start_bg = 14;
  
  public static final int QkLinearLayout_view_shadow_color = 15;
  
  public static final int QkLinearLayout_view_shadow_orientation = 16;
  
  public static final int QkLinearLayout_view_shadow_size = 17;
  
  public static final int QkLinearLayout_view_start_bg = 18;
  
  public static final int[] qkLinearLayoutAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkRecycleView_view_Click = 0;
  
  public static final int QkRecycleView_view_Click_Alpha = 1;
  
  public static final int QkRecycleView_view_bg = 2;
  
  public static final int QkRecycleView_view_bg_orientation = 3;
  
  public static final int QkRecycleView_view_border_color = 4;
  
  public static final int QkRecycleView_view_border_size = 5;
  
  public static final int QkRecycleView_view_end_bg = 6;
  
  public static final int QkRecycleView_view_radius = 7;
  
  public static final int QkRecycleView_view_radius_LB = 8;
  
  public static final int QkRecycleView_view_radius_LT = 9;
  
  public static final int QkRecycleView_view_radius_RB = 10;
  
  public static final int QkRecycleView_view_radius_RT = 11;
  
  public static final int QkRecycleView_view_select_bg = 12;
  
  public static final int QkRecycleView_view_select_end_bg = 13;
  
  public static final int QkRecycleView_view_select_start_bg = 14;
  
  public static final int QkRecycleView_view_shadow_color = 15;
  
  public static final int QkRecycleView_view_shadow_orientation = 16;
  
  public static final int QkRecycleView_view_shadow_size = 17;
  
  public static final int QkRecycleView_view_start_bg = 18;
  
  public static final int[] qkRecycleViewAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkRelativeLayout_view_Click = 0;
  
  public static final int QkRelativeLayout_view_Click_Alpha = 1;
  
  public static final int QkRelativeLayout_view_bg = 2;
  
  public static final int QkRelativeLayout_view_bg_orientation = 3;
  
  public static final int QkRelativeLayout_view_border_color = 4;
  
  public static final int QkRelativeLayout_view_border_size = 5;
  
  public static final int QkRelativeLayout_view_end_bg = 6;
  
  public static final int QkRelativeLayout_view_radius = 7;
  
  public static final int QkRelativeLayout_view_radius_LB = 8;
  
  public static final int QkRelativeLayout_view_radius_LT = 9;
  
  public static final int QkRelativeLayout_view_radius_RB = 10;
  
  public static final int QkRelativeLayout_view_radius_RT = 11;
  
  public static final int QkRelativeLayout_view_select_bg = 12;
  
  public static final int QkRelativeLayout_view_select_end_bg = 13;
  
  public static final int QkRelativeLayout_view_select_start_bg = 14;
  
  public static final int QkRelativeLayout_view_shadow_color = 15;
  
  public static final int QkRelativeLayout_view_shadow_orientation = 16;
  
  public static final int QkRelativeLayout_view_shadow_size = 17;
  
  public static final int QkRelativeLayout_view_start_bg = 18;
  
  public static final int[] qkRelativeLayoutAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkTextView_view_Click = 0;
  
  public static final int QkTextView_view_Click_Alpha = 1;
  
  public static final int QkTextView_view_bg = 2;
  
  public static final int QkTextView_view_bg_orientation = 3;
  
  public static final int QkTextView_view_border_color = 4;
  
  public static final int QkTextView_view_border_size = 5;
  
  public static final int QkTextView_view_end_bg = 6;
  
  public static final int QkTextView_view_radius = 7;
  
  public static final int QkTextView_view_radius_LB = 8;
  
  public static final int QkTextView_view_radius_LT = 9;
  
  public static final int QkTextView_view_radius_RB = 10;
  
  public static final int QkTextView_view_radius_RT = 11;
  
  public static final int QkTextView_view_select_bg = 12;
  
  public static final int QkTextView_view_select_end_bg = 13;
  
  public static final int QkTextView_view_select_start_bg = 14;
  
  public static final int QkTextView_view_shadow_color = 15;
  
  public static final int QkTextView_view_shadow_orientation = 16;
  
  public static final int QkTextView_view_shadow_size = 17;
  
  public static final int QkTextView_view_start_bg = 18;
  
  public static final int[] qkTextViewAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  public static final int QkView_view_Click = 0;
  
  public static final int QkView_view_Click_Alpha = 1;
  
  public static final int QkView_view_bg = 2;
  
  public static final int QkView_view_bg_orientation = 3;
  
  public static final int QkView_view_border_color = 4;
  
  public static final int QkView_view_border_size = 5;
  
  public static final int QkView_view_end_bg = 6;
  
  public static final int QkView_view_radius = 7;
  
  public static final int QkView_view_radius_LB = 8;
  
  public static final int QkView_view_radius_LT = 9;
  
  public static final int QkView_view_radius_RB = 10;
  
  public static final int QkView_view_radius_RT = 11;
  
  public static final int QkView_view_select_bg = 12;
  
  public static final int QkView_view_select_end_bg = 13;
  
  public static final int QkView_view_select_start_bg = 14;
  
  public static final int QkView_view_shadow_color = 15;
  
  public static final int QkView_view_shadow_orientation = 16;
  
  public static final int QkView_view_shadow_size = 17;
  
  public static final int QkView_view_start_bg = 18;
  
  public static final int[] qkViewAttrs = new int[] { 
      2130970450, 2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 
      2130970458, 2130970459, 2130970460, 2130970461, 2130970462, 2130970463, 2130970464, 2130970465, 
      2130970466, 2130970467, 2130970468 };
  
  /**
   * Three attributes at indices 0 to 2.
   */
  public static final int SlideLayout_sl_duration = 0;
  
  public static final int SlideLayout_sl_enable = 1;
  
  public static final int SlideLayout_sl_slideSlop = 2;
  
  /**
   * sl_duration, sl_enable and sl_slideSlop are 2130969984, 2130969985 and 2130969986.
   */
  public static final int[] slideLayoutAttrs = new int[] { 2130969984, 2130969985, 2130969986 };
  
  /**
   * 22 indices, 0 to 21, paired in order with switchButtonAttrs. For example,
   * SwitchButton_kswThumbRangeRatio is 19, and element 19 is 2130969536.
   */
  public static final int SwitchButton_kswAnimationDuration = 0;
  
  public static final int SwitchButton_kswBackColor = 1;
  
  public static final int SwitchButton_kswBackDrawable = 2;
  
  public static final int SwitchButton_kswBackRadius = 3;
  
  public static final int SwitchButton_kswFadeBack = 4;
  
  public static final int SwitchButton_kswTextAdjust = 5;
  
  public static final int SwitchButton_kswTextExtra = 6;
  
  public static final int SwitchButton_kswTextOff = 7;
  
  public static final int SwitchButton_kswTextOn = 8;
  
  public static final int SwitchButton_kswTextThumbInset = 9;
  
  public static final int SwitchButton_kswThumbColor = 10;
  
  public static final int SwitchButton_kswThumbDrawable = 11;
  
  public static final int SwitchButton_kswThumbHeight = 12;
  
  public static final int SwitchButton_kswThumbMargin = 13;
  
  public static final int SwitchButton_kswThumbMarginBottom = 14;
  
  public static final int SwitchButton_kswThumbMarginLeft = 15;
  
  public static final int SwitchButton_kswThumbMarginRight = 16;
  
  public static final int SwitchButton_kswThumbMarginTop = 17;
  
  public static final int SwitchButton_kswThumbRadius = 18;
  
  public static final int SwitchButton_kswThumbRangeRatio = 19;
  
  public static final int SwitchButton_kswThumbWidth = 20;
  
  public static final int SwitchButton_kswTintColor = 21;
  
  /**
   * Length 22. kswAnimationDuration (2130969517) is the lowest id and kswTintColor (2130969538)
   * the highest.
   */
  public static final int[] switchButtonAttrs = new int[] { 
      2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 
      2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 
      2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538 };
  
  /**
   * Two attributes: max_select at 0 and tag_gravity at 1.
   */
  public static final int TagFlowLayout_max_select = 0;
  
  public static final int TagFlowLayout_tag_gravity = 1;
  
  public static final int[] tagFlowLayoutAttrs = new int[] { 2130969740, 2130970162 };
  
  /**
   * Index 0 holds the framework attribute android:background, not an app attribute.
   */
  public static final int TitleBar_android_background = 0;
  
  /**
   * Every app attribute in this group therefore sits one place later than it would without
   * android:background. barStyle is at 1, not 0.
   */
  public static final int TitleBar_barStyle = 1;
  
  public static final int TitleBar_childVerticalPadding = 2;
  
  public static final int TitleBar_leftBackground = 3;
  
  public static final int TitleBar_leftForeground = 4;
  
  public static final int TitleBar_leftHorizontalPadding = 5;
  
  public static final int TitleBar_leftIcon = 6;
  
  public static final int TitleBar_leftIconGravity = 7;
  
  public static final int TitleBar_leftIconHeight = 8;
  
  public static final int TitleBar_leftIconPadding = 9;
  
  public static final int TitleBar_leftIconTint = 10;
  
  public static final int TitleBar_leftIconWidth = 11;
  
  public static final int TitleBar_leftTitle = 12;
  
  public static final int TitleBar_leftTitleColor = 13;
  
  public static final int TitleBar_leftTitleOverflowMode = 14;
  
  public static final int TitleBar_leftTitleSize = 15;
  
  public static final int TitleBar_leftTitleStyle = 16;
  
  public static final int TitleBar_lineDrawable = 17;
  
  public static final int TitleBar_lineSize = 18;
  
  public static final int TitleBar_lineVisible = 19;
  
  public static final int TitleBar_rightBackground = 20;
  
  public static final int TitleBar_rightForeground = 21;
  
  public static final int TitleBar_rightHorizontalPadding = 22;
  
  public static final int TitleBar_rightIcon = 23;
  
  public static final int TitleBar_rightIconGravity = 24;
  
  public static final int TitleBar_rightIconHeight = 25;
  
  public static final int TitleBar_rightIconPadding = 26;
  
  public static final int TitleBar_rightIconTint = 27;
  
  public static final int TitleBar_rightIconWidth = 28;
  
  public static final int TitleBar_rightTitle = 29;
  
  public static final int TitleBar_rightTitleColor = 30;
  
  public static final int TitleBar_rightTitleOverflowMode = 31;
  
  public static final int TitleBar_rightTitleSize = 32;
  
  public static final int TitleBar_rightTitleStyle = 33;
  
  public static final int TitleBar_title = 34;
  
  public static final int TitleBar_titleColor = 35;
  
  public static final int TitleBar_titleGravity = 36;
  
  public static final int TitleBar_titleHorizontalPadding = 37;
  
  public static final int TitleBar_titleIcon = 38;
  
  public static final int TitleBar_titleIconGravity = 39;
  
  public static final int TitleBar_titleIconHeight = 40;
  
  public static final int TitleBar_titleIconPadding = 41;
  
  public static final int TitleBar_titleIconTint = 42;
  
  public static final int TitleBar_titleIconWidth = 43;
  
  public static final int TitleBar_titleOverflowMode = 44;
  
  public static final int TitleBar_titleSize = 45;
  
  public static final int TitleBar_titleStyle = 46;
  
  /**
   * 16842964 is 0x010100d4, framework package 0x01. It sorts ahead of every 0x7f app id, which is
   * why it comes first. The array has 47 entries for indices 0 to 46; titleStyle at 46 is
   * 2130970288.
   */
  public static final int[] titleBarAttrs = new int[] { 
      16842964, 2130968692, 2130968787, 2130969628, 2130969629, 2130969630, 2130969631, 2130969632, 
      2130969633, 2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 
      2130969641, 2130969646, 2130969648, 2130969650, 2130969914, 2130969915, 2130969916, 2130969917, 
      2130969918, 2130969919, 2130969920, 2130969921, 2130969922, 2130969923, 2130969924, 2130969925, 
      2130969926, 2130969927, 2130970266, 2130970269, 2130970271, 2130970272, 2130970273, 2130970274, 
      2130970275, 2130970276, 2130970277, 2130970278, 2130970285, 2130970287, 2130970288 };
  
  /**
   * 13 attributes at indices 0 to 12. The group's textColor (8) and textSize (9) are the app-level
   * ids, not the android: ones.
   */
  public static final int WheelSurfView_colors = 0;
  
  public static final int WheelSurfView_deses = 1;
  
  public static final int WheelSurfView_goImg = 2;
  
  public static final int WheelSurfView_goUnEnableImg = 3;
  
  public static final int WheelSurfView_huanImg = 4;
  
  public static final int WheelSurfView_icons = 5;
  
  public static final int WheelSurfView_mainImg = 6;
  
  public static final int WheelSurfView_minTimes = 7;
  
  public static final int WheelSurfView_textColor = 8;
  
  public static final int WheelSurfView_textSize = 9;
  
  public static final int WheelSurfView_type = 10;
  
  public static final int WheelSurfView_typenum = 11;
  
  public static final int WheelSurfView_vartime = 12;
  
  /**
   * Element 8 is 2130970210 and element 9 is 2130970228, matching R$attr.textColor and
   * R$attr.textSize.
   */
  public static final int[] wheelSurfViewAttrs = new int[] { 
      2130968976, 2130969050, 2130969311, 2130969312, 2130969337, 2130969347, 2130969677, 2130969752, 
      2130970210, 2130970228, 2130970435, 2130970436, 2130970442 };
  
  /**
   * The constant prefix is stl_SmartTabLayout while the array is stlSmartTabLayoutAttrs. Both name
   * the same set, with indices 0 to 28.
   */
  public static final int stl_SmartTabLayout_stl_clickable = 0;
  
  public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 1;
  
  public static final int stl_SmartTabLayout_stl_customTabTextViewId = 2;
  
  public static final int stl_SmartTabLayout_stl_defaultTabBackground = 3;
  
  public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 4;
  
  public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 5;
  
  public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 6;
  
  public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 7;
  
  public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 8;
  
  public static final int stl_SmartTabLayout_stl_distributeEvenly = 9;
  
  public static final int stl_SmartTabLayout_stl_dividerColor = 10;
  
  public static final int stl_SmartTabLayout_stl_dividerColors = 11;
  
  public static final int stl_SmartTabLayout_stl_dividerThickness = 12;
  
  public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 13;
  
  public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 14;
  
  public static final int stl_SmartTabLayout_stl_indicatorColor = 15;
  
  public static final int stl_SmartTabLayout_stl_indicatorColors = 16;
  
  public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 17;
  
  public static final int stl_SmartTabLayout_stl_indicatorGravity = 18;
  
  public static final int stl_SmartTabLayout_stl_indicatorInFront = 19;
  
  public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 20;
  
  public static final int stl_SmartTabLayout_stl_indicatorThickness = 21;
  
  public static final int stl_SmartTabLayout_stl_indicatorWidth = 22;
  
  public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 23;
  
  public static final int stl_SmartTabLayout_stl_overlineColor = 24;
  
  public static final int stl_SmartTabLayout_stl_overlineThickness = 25;
  
  public static final int stl_SmartTabLayout_stl_titleOffset = 26;
  
  public static final int stl_SmartTabLayout_stl_underlineColor = 27;
  
  public static final int stl_SmartTabLayout_stl_underlineThickness = 28;
  
  /**
   * 29 ids in ascending order. For example, stl_SmartTabLayout_stl_indicatorGravity is 18, and
   * element 18 is 2130970101.
   */
  public static final int[] stlSmartTabLayoutAttrs = new int[] { 
      2130970083, 2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 
      2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 
      2130970099, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 
      2130970107, 2130970108, 2130970109, 2130970110, 2130970111 };
}

/**
 * XML resource ids; the field name follows the file name.
 */
public static final class xml {
  public static final int network_security_config = 2132082700;
}
}
