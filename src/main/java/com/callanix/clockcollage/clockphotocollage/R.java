package com.callanix.clockcollage.clockphotocollage;

/**
 * Master class holding references to all XML resources.
 */
public final class R {

  private R(){}

  public static final class anim {

    public static final int fade_in = 2130772009;

    public static final int fade_out = 2130772010;

	private anim(){}
  }

  public static final class attr {

    public static final int corner_radius = 2130903342;

    public static final int dividerWidth = 2130903384;

    public static final int gnt_template_type = 2130903529;

    public static final int layout_aspectRatio = 2130903626;

    public static final int layout_heightPercent = 2130903686;

    public static final int layout_marginBottomPercent = 2130903690;

    public static final int layout_marginEndPercent = 2130903691;

    public static final int layout_marginLeftPercent = 2130903692;

    public static final int layout_marginPercent = 2130903693;

    public static final int layout_marginRightPercent = 2130903694;

    public static final int layout_marginStartPercent = 2130903695;

    public static final int layout_marginTopPercent = 2130903696;

    public static final int layout_widthPercent = 2130903701;

    public static final int siBorderAlpha = 2130903988;

    public static final int siBorderColor = 2130903989;

    public static final int siBorderWidth = 2130903990;

    public static final int siForeground = 2130903991;

    public static final int siRadius = 2130903992;

    public static final int siShape = 2130903993;

    public static final int siSquare = 2130903994;

    public static final int siStrokeMiter = 2130903995;

    public static final int siTriangleHeight = 2130903996;

	private attr(){}
  }

  public static final class color {

    public static final int black = 2131034151;

    public static final int black1 = 2131034152;

    public static final int black_trans = 2131034153;

    public static final int black_trans2 = 2131034154;

    public static final int black_trans_creation = 2131034155;

    public static final int blue = 2131034156;

    public static final int colorAccent = 2131034170;

    public static final int colorLite = 2131034171;

    public static final int colorOrange = 2131034172;

    public static final int colorPrimaryDark = 2131034174;

    public static final int colorWhite = 2131034175;

    public static final int colorlight = 2131034176;

    public static final int editTextColor = 2131034219;

    public static final int gray_bg = 2131034224;

    public static final int green700 = 2131034225;

    public static final int itemBackColor = 2131034228;

    public static final int rippleColor = 2131034712;

    public static final int zts = 2131034731;

    public static final int white = 2131034730;

    public static final int appbarColor = 2131034145;

    public static final int backgroundColor = 2131034146;

    public static final int colorPrimary = 2131034173;

    public static final int red_e73a3d = 2131034711;

	private color(){}
  }

  public static final class dimen {

    public static final int value_10 = 2131100249;

    public static final int value_11 = 2131100250;

    public static final int value_15 = 2131100251;

    public static final int value_2 = 2131100252;

    public static final int value_30 = 2131100253;

    public static final int value_4 = 2131100254;

    public static final int value_5 = 2131100255;

    public static final int value_70 = 2131100256;

    public static final int value_8 = 2131100257;

    public static final int value_9 = 2131100258;

	private dimen(){}
  }

  public static final class drawable {

    public static final int arrow = 2131165275;

    public static final int back = 2131165278;

    public static final int bgtrances = 2131165279;

    public static final int blur = 2131165281;

    public static final int brightness = 2131165282;

    public static final int button = 2131165291;

    public static final int card_back = 2131165292;

    public static final int flower = 2131165303;

    public static final int footer = 2131165304;

    public static final int frames_selected = 2131165305;

    public static final int gallery = 2131165306;

    public static final int header = 2131165307;

    public static final int ic_back = 2131165308;

    public static final int ic_color_white = 2131165310;

    public static final int ic_delete = 2131165311;

    public static final int ic_done_white = 2131165312;

    public static final int ic_effect = 2131165313;

    public static final int ic_flip = 2131165314;

    public static final int ic_keyboard_white = 2131165316;

    public static final int ic_rotate = 2131165324;

    public static final int ic_save = 2131165325;

    public static final int ic_set_as = 2131165326;

    public static final int ic_share = 2131165327;

    public static final int ic_stickernew = 2131165328;

    public static final int ic_textnew = 2131165329;

    public static final int imgload = 2131165330;

    public static final int iv_fontstyle = 2131165331;

    public static final int main_bg = 2131165340;

    public static final int mainbox = 2131165341;

    public static final int mainboxsplash = 2131165342;

    public static final int privacy = 2131165382;

    public static final int ratebox_five = 2131165383;

    public static final int ratebox_four = 2131165384;

    public static final int ratebox_one = 2131165385;

    public static final int ratebox_three = 2131165386;

    public static final int ratebox_two = 2131165387;

    public static final int six_frame_mask3_1 = 2131165389;

    public static final int startbox = 2131165420;

    public static final int stickers_selected = 2131165421;

    public static final int text_selected = 2131165424;

    public static final int three_mask_1 = 2131165425;

    public static final int three_mask_2 = 2131165426;

    public static final int three_mask_3 = 2131165427;

    public static final int thum1 = 2131165428;

    public static final int tree4_8 = 2131165461;

    public static final int tree5_7 = 2131165462;

    public static final int tree5_8 = 2131165463;

    public static final int two_frame = 2131165464;

    public static final int two_mask3 = 2131165465;

    public static final int aligncenter = 2131165272;

    public static final int alignleft = 2131165273;

    public static final int alignright = 2131165274;

    public static final int plus = 2131165381;

    public static final int ss1 = 2131165390;

    public static final int ss10 = 2131165391;

    public static final int ss11 = 2131165392;

    public static final int ss12 = 2131165393;

    public static final int ss13 = 2131165394;

    public static final int ss14 = 2131165395;

    public static final int ss15 = 2131165396;

    public static final int ss16 = 2131165397;

    public static final int ss17 = 2131165398;

    public static final int ss18 = 2131165399;

    public static final int ss19 = 2131165400;

    public static final int ss2 = 2131165401;

    public static final int ss20 = 2131165402;

    public static final int ss21 = 2131165403;

    public static final int ss22 = 2131165404;

    public static final int ss23 = 2131165405;

    public static final int ss24 = 2131165406;

    public static final int ss25 = 2131165407;

    public static final int ss26 = 2131165408;

    public static final int ss27 = 2131165409;

    public static final int ss28 = 2131165410;

    public static final int ss29 = 2131165411;

    public static final int ss3 = 2131165412;

    public static final int ss30 = 2131165413;

    public static final int ss4 = 2131165414;

    public static final int ss5 = 2131165415;

    public static final int ss6 = 2131165416;

    public static final int ss7 = 2131165417;

    public static final int ss8 = 2131165418;

    public static final int ss9 = 2131165419;

    public static final int time1_1 = 2131165429;

    public static final int time1_4 = 2131165430;

    public static final int time2_1 = 2131165431;

    public static final int time2_3 = 2131165432;

    public static final int time2_5 = 2131165433;

    public static final int time3_1 = 2131165434;

    public static final int time3_3 = 2131165435;

    public static final int time3_5 = 2131165436;

    public static final int time3_6 = 2131165437;

    public static final int time4_1 = 2131165438;

    public static final int time4_2 = 2131165439;

    public static final int time4_3 = 2131165440;

    public static final int time4_4 = 2131165441;

    public static final int time4_5 = 2131165442;

    public static final int time4_6 = 2131165443;

    public static final int time5_1 = 2131165444;

    public static final int time5_2 = 2131165445;

    public static final int time5_3 = 2131165446;

    public static final int time5_4 = 2131165447;

    public static final int time5_5 = 2131165448;

    public static final int time6_1 = 2131165449;

    public static final int time6_2 = 2131165450;

    public static final int time6_3 = 2131165451;

    public static final int time6_4 = 2131165452;

    public static final int time6_5 = 2131165453;

    public static final int time6_6 = 2131165454;

    public static final int time7_1 = 2131165455;

    public static final int time7_2 = 2131165456;

    public static final int time7_3 = 2131165457;

    public static final int time7_4 = 2131165458;

	private drawable(){}
  }

  public static final class font {

    public static final int avenirltstd_medium = 2131230720;

    public static final int tondo_bold = 2131230721;

    public static final int tondo_light = 2131230722;

	private font(){}
  }

  public static final class id {

    public static final int back = 2131296360;

    public static final int backIv = 2131296361;

    public static final int back_dialog = 2131296362;

    public static final int bb = 2131296365;

    public static final int btm1 = 2131296377;

    public static final int button2 = 2131296378;

    public static final int c1 = 2131296380;

    public static final int c2 = 2131296381;

    public static final int c3 = 2131296382;

    public static final int c4 = 2131296383;

    public static final int c5 = 2131296384;

    public static final int c6 = 2131296385;

    public static final int container = 2131296418;

    public static final int creation = 2131296426;

    public static final int dash = 2131296431;

    public static final int dd = 2131296434;

    public static final int delete = 2131296439;

    public static final int delete_no = 2131296440;

    public static final int delete_yes = 2131296441;

    public static final int edittext = 2131296472;

    public static final int ef1 = 2131296473;

    public static final int ef10 = 2131296474;

    public static final int ef11 = 2131296475;

    public static final int ef12 = 2131296476;

    public static final int ef13 = 2131296477;

    public static final int ef14 = 2131296478;

    public static final int ef15 = 2131296479;

    public static final int ef16 = 2131296480;

    public static final int ef17 = 2131296481;

    public static final int ef18 = 2131296482;

    public static final int ef19 = 2131296483;

    public static final int ef2 = 2131296484;

    public static final int ef20 = 2131296485;

    public static final int ef21 = 2131296486;

    public static final int ef22 = 2131296487;

    public static final int ef3 = 2131296488;

    public static final int ef4 = 2131296489;

    public static final int ef5 = 2131296490;

    public static final int ef6 = 2131296491;

    public static final int ef7 = 2131296492;

    public static final int ef8 = 2131296493;

    public static final int ef9 = 2131296494;

    public static final int ef_original = 2131296495;

    public static final int fl_Container_Fragment = 2131296518;

    public static final int fl_Sticker = 2131296519;

    public static final int frm = 2131296524;

    public static final int frm_Main = 2131296525;

    public static final int getimageview = 2131296527;

    public static final int grid = 2131296534;

    public static final int grid4 = 2131296535;

    public static final int gridStickerList = 2131296536;

    public static final int gvcolorlist = 2131296541;

    public static final int gvfontlist = 2131296542;

    public static final int hl_Frm = 2131296546;

    public static final int image = 2131296556;

    public static final int image1 = 2131296557;

    public static final int image2 = 2131296558;

    public static final int image3 = 2131296559;

    public static final int image4 = 2131296560;

    public static final int image5 = 2131296561;

    public static final int image6 = 2131296562;

    public static final int image7 = 2131296563;

    public static final int img = 2131296564;

    public static final int imgDelete = 2131296565;

    public static final int imgDisplay = 2131296566;

    public static final int imgIcon = 2131296567;

    public static final int imgSetAs = 2131296568;

    public static final int imgShare = 2131296569;

    public static final int img_editing = 2131296570;

    public static final int img_grid_item = 2131296571;

    public static final int img_internet1 = 2131296572;

    public static final int imgbg = 2131296573;

    public static final int include_title = 2131296578;

    public static final int iv_color = 2131296699;

    public static final int iv_done = 2131296700;

    public static final int iv_fontstyle = 2131296701;

    public static final int iv_gravity = 2131296702;

    public static final int iv_keyboard = 2131296703;

    public static final int iv_shezhi = 2131296704;

    public static final int list = 2131296716;

    public static final int ll_Flip = 2131296721;

    public static final int ll_Rotate = 2131296722;

    public static final int ll_blur = 2131296723;

    public static final int ll_brightness = 2131296724;

    public static final int ll_detail = 2131296725;

    public static final int ll_effect_list = 2131296726;

    public static final int ll_filter = 2131296727;

    public static final int ll_gallery = 2131296728;

    public static final int ll_overview = 2131296729;

    public static final int ll_seek1 = 2131296730;

    public static final int ll_seek2 = 2131296731;

    public static final int ll_sticker = 2131296732;

    public static final int ll_text = 2131296733;

    public static final int logo = 2131296734;

    public static final int lycolorlist = 2131296736;

    public static final int lyfontlist = 2131296737;

    public static final int mImageView1 = 2131296738;

    public static final int mImageView2 = 2131296739;

    public static final int mLayout1 = 2131296740;

    public static final int mLayout2 = 2131296741;

    public static final int mMenu1 = 2131296742;

    public static final int mTVa = 2131296743;

    public static final int mTVb = 2131296744;

    public static final int mTVc = 2131296745;

    public static final int mTVg = 2131296746;

    public static final int mTVr = 2131296747;

    public static final int mTVx = 2131296748;

    public static final int mTVy = 2131296749;

    public static final int material_design_android_floating_action_menu = 2131296760;

    public static final int menu = 2131296776;

    public static final int nameTv = 2131296813;

    public static final int nodata = 2131296829;

    public static final int org_Img = 2131296842;

    public static final int pdfview = 2131296856;

    public static final int piplist = 2131296864;

    public static final int provcyTv = 2131296873;

    public static final int rel_effect_back = 2131296877;

    public static final int rl_chemica = 2131296885;

    public static final int rl_convert = 2131296886;

    public static final int rl_quseqi = 2131296887;

    public static final int rl_shezhi = 2131296888;

    public static final int root = 2131296889;

    public static final int save = 2131296892;

    public static final int seek_blur = 2131296913;

    public static final int seek_brightness = 2131296914;

    public static final int setas = 2131296918;

    public static final int sett_switch = 2131296919;

    public static final int spot_gallery = 2131296940;

    public static final int suo = 2131296961;

    public static final int t = 2131296963;

    public static final int tabs = 2131296965;

    public static final int text = 2131296983;

    public static final int title_tv = 2131297005;

    public static final int toolbar = 2131297007;

    public static final int top = 2131297008;

    public static final int top1 = 2131297009;

    public static final int trick = 2131297020;

    public static final int txtEnteredText = 2131297023;

    public static final int txtcancel = 2131297024;

    public static final int txtchangeimage = 2131297025;

    public static final int txtedit = 2131297026;

    public static final int userTv = 2131297032;

    public static final int versionTv = 2131297034;

    public static final int view_pager = 2131297037;

    public static final int viewpager = 2131297043;

    public static final int webview = 2131297047;

    public static final int Img_Frm = 2131296261;

    public static final int aboutTv = 2131296271;

    public static final int acetamide = 2131296306;

    public static final int acetic_acid = 2131296307;

    public static final int acid_amide = 2131296308;

    public static final int acyl_halide = 2131296333;

    public static final int alcohol = 2131296336;

    public static final int aldehyde = 2131296337;

    public static final int alkane = 2131296340;

    public static final int alkene = 2131296341;

    public static final int alkyne = 2131296342;

    public static final int amine = 2131296346;

    public static final int aniline = 2131296347;

    public static final int aromatic_compound = 2131296353;

    public static final int benzaldehyde = 2131296368;

    public static final int benzene = 2131296369;

    public static final int carboxylic_acid = 2131296390;

    public static final int chlorobenzene = 2131296405;

    public static final int chloroform = 2131296406;

    public static final int ethanol = 2131296502;

    public static final int ether = 2131296503;

    public static final int haloAlkane = 2131296543;

    public static final int ketone = 2131296707;

    public static final int methanal = 2131296779;

    public static final int nitrobenzene = 2131296826;

    public static final int phenol = 2131296862;

    public static final int input_acre = 2131296581;

    public static final int input_atmosphere = 2131296582;

    public static final int input_bar = 2131296583;

    public static final int input_bit = 2131296584;

    public static final int input_bit_per_second = 2131296585;

    public static final int input_british_thermal_unit = 2131296586;

    public static final int input_byte = 2131296587;

    public static final int input_celsius = 2131296588;

    public static final int input_centimetre = 2131296589;

    public static final int input_century = 2131296590;

    public static final int input_day = 2131296591;

    public static final int input_decade = 2131296592;

    public static final int input_degree = 2131296593;

    public static final int input_electronvolt = 2131296594;

    public static final int input_fahrenheit = 2131296595;

    public static final int input_foot = 2131296596;

    public static final int input_foot_per_second = 2131296597;

    public static final int input_foot_pound = 2131296598;

    public static final int input_gigabit = 2131296599;

    public static final int input_gigabit_per_second = 2131296600;

    public static final int input_gigabyte = 2131296601;

    public static final int input_gigabyte_per_second = 2131296602;

    public static final int input_gigahertz = 2131296603;

    public static final int input_gradian = 2131296604;

    public static final int input_gram = 2131296605;

    public static final int input_gram_calorie = 2131296606;

    public static final int input_hectare = 2131296607;

    public static final int input_hertz = 2131296608;

    public static final int input_hour = 2131296609;

    public static final int input_imperial_fluid_ounce = 2131296610;

    public static final int input_imperial_gallon = 2131296611;

    public static final int input_imperial_pint = 2131296612;

    public static final int input_imperial_quart = 2131296613;

    public static final int input_imperial_tablespoon = 2131296614;

    public static final int input_imperial_teaspoon = 2131296615;

    public static final int input_imperial_ton = 2131296616;

    public static final int input_inch = 2131296617;

    public static final int input_joule = 2131296618;

    public static final int input_kelvin = 2131296619;

    public static final int input_kilobit = 2131296620;

    public static final int input_kilobit_per_second = 2131296621;

    public static final int input_kilobyte = 2131296622;

    public static final int input_kilobyte_per_second = 2131296623;

    public static final int input_kilocalorie = 2131296624;

    public static final int input_kilogram = 2131296625;

    public static final int input_kilohertz = 2131296626;

    public static final int input_kilojoule = 2131296627;

    public static final int input_kilometer_per_litre = 2131296628;

    public static final int input_kilometre = 2131296629;

    public static final int input_kilometre_per_hour = 2131296630;

    public static final int input_kilowatt_hour = 2131296631;

    public static final int input_knot = 2131296632;

    public static final int input_litre = 2131296633;

    public static final int input_litre_per_100_kilometres = 2131296634;

    public static final int input_megabit = 2131296635;

    public static final int input_megabit_per_second = 2131296636;

    public static final int input_megabyte = 2131296637;

    public static final int input_megabyte_per_second = 2131296638;

    public static final int input_megahertz = 2131296639;

    public static final int input_metre = 2131296640;

    public static final int input_metre_per_second = 2131296641;

    public static final int input_microgram = 2131296642;

    public static final int input_micrometre = 2131296643;

    public static final int input_microsecond = 2131296644;

    public static final int input_mile = 2131296645;

    public static final int input_miles_per_gallon_imperial = 2131296646;

    public static final int input_miles_per_hour = 2131296647;

    public static final int input_milligram = 2131296648;

    public static final int input_millilitre = 2131296649;

    public static final int input_millimetre = 2131296650;

    public static final int input_millisecond = 2131296651;

    public static final int input_minute = 2131296652;

    public static final int input_minute_of_arc = 2131296653;

    public static final int input_month = 2131296654;

    public static final int input_nanometre = 2131296655;

    public static final int input_nanosecond = 2131296656;

    public static final int input_nautical_mile = 2131296657;

    public static final int input_ounce = 2131296658;

    public static final int input_pascal = 2131296659;

    public static final int input_petabit = 2131296660;

    public static final int input_petabyte = 2131296661;

    public static final int input_pound = 2131296662;

    public static final int input_pound_force_per_square_inch = 2131296663;

    public static final int input_radian = 2131296664;

    public static final int input_second = 2131296665;

    public static final int input_second_of_arc = 2131296666;

    public static final int input_square_foot = 2131296667;

    public static final int input_square_inch = 2131296668;

    public static final int input_square_kilometer = 2131296669;

    public static final int input_square_metre = 2131296670;

    public static final int input_square_mile = 2131296671;

    public static final int input_square_yard = 2131296672;

    public static final int input_stone = 2131296673;

    public static final int input_terabit = 2131296674;

    public static final int input_terabit_per_second = 2131296675;

    public static final int input_terabyte = 2131296676;

    public static final int input_terabyte_per_second = 2131296677;

    public static final int input_tonne = 2131296678;

    public static final int input_torr = 2131296679;

    public static final int input_us_fluid_ounce = 2131296680;

    public static final int input_us_legal_cup = 2131296681;

    public static final int input_us_liquid_gallon = 2131296682;

    public static final int input_us_liquid_pint = 2131296683;

    public static final int input_us_liquid_quart = 2131296684;

    public static final int input_us_miles_per_gallon = 2131296685;

    public static final int input_us_tablespoon = 2131296686;

    public static final int input_us_teaspoon = 2131296687;

    public static final int input_us_therm = 2131296688;

    public static final int input_watt_hour = 2131296689;

    public static final int input_week = 2131296690;

    public static final int input_yard = 2131296691;

    public static final int input_year = 2131296692;

	private id(){}
  }

  public static final class layout {

    public static final int collage_1_1 = 2131492933;

    public static final int collage_1_2 = 2131492934;

    public static final int collage_2_1 = 2131492935;

    public static final int collage_2_2 = 2131492936;

    public static final int collage_2_3 = 2131492937;

    public static final int collage_3_1 = 2131492938;

    public static final int collage_3_2 = 2131492939;

    public static final int collage_3_3 = 2131492940;

    public static final int collage_3_4 = 2131492941;

    public static final int collage_4_1 = 2131492942;

    public static final int collage_4_2 = 2131492943;

    public static final int collage_4_3 = 2131492944;

    public static final int collage_4_4 = 2131492945;

    public static final int collage_4_5 = 2131492946;

    public static final int collage_4_6 = 2131492947;

    public static final int collage_4_7 = 2131492948;

    public static final int collage_5_1 = 2131492949;

    public static final int collage_5_2 = 2131492950;

    public static final int collage_5_3 = 2131492951;

    public static final int collage_5_4 = 2131492952;

    public static final int collage_5_5 = 2131492953;

    public static final int collage_5_6 = 2131492954;

    public static final int collage_5_7 = 2131492955;

    public static final int collage_6_1 = 2131492956;

    public static final int collage_6_2 = 2131492957;

    public static final int collage_6_3 = 2131492958;

    public static final int collage_6_4 = 2131492959;

    public static final int collage_6_5 = 2131492960;

    public static final int collage_6_6 = 2131492961;

    public static final int collage_7_1 = 2131492962;

    public static final int collage_7_2 = 2131492963;

    public static final int collage_7_3 = 2131492964;

    public static final int collage_7_4 = 2131492965;

    public static final int custom_row_for_image = 2131492968;

    public static final int activity_p_d_f_viewer = 2131492917;

    public static final int activity_super_trick = 2131492925;

    public static final int content_main = 2131492966;

    public static final int activity_chemical_main = 2131492907;

    public static final int activity_alkene = 2131492899;

    public static final int activity_ether = 2131492911;

    public static final int activity_alcohol = 2131492897;

    public static final int activity_ketone = 2131492913;

    public static final int activity_aldehyde = 2131492898;

    public static final int activity_alkyne = 2131492900;

    public static final int activity_amine = 2131492901;

    public static final int activity_acid_amide = 2131492894;

    public static final int activity_carboxylic_acid = 2131492906;

    public static final int activity_acitic_acid = 2131492895;

    public static final int activity_acetamide = 2131492893;

    public static final int activity_acyl_halides = 2131492896;

    public static final int activity_phenol = 2131492918;

    public static final int activity_nitrobenzene = 2131492916;

    public static final int activity_chloroform = 2131492909;

    public static final int activity_benzene = 2131492905;

    public static final int activity_aniline = 2131492902;

    public static final int activity_chlorobenzene = 2131492908;

    public static final int activity_benzaldehyde = 2131492904;

    public static final int activity_aromatic_compound = 2131492903;

    public static final int activity_methanal = 2131492914;

    public static final int activity_ethanol = 2131492910;

    public static final int activity_haloalkane = 2131492912;

    public static final int activity_scrollable_tabs = 2131492921;

    public static final int activity_policy_tools = 2131492920;

    public static final int activity_about_tool = 2131492892;

    public static final int activity_wallpaper_saved_list = 2131492926;

    public static final int app_bar_main = 2131492931;

    public static final int app_bar_scrollable_tabs = 2131492932;

    public static final int activity_setting_tool = 2131492922;

    public static final int activity_splash_launch = 2131492924;

    public static final int fragment_digital_storage = 2131492987;

    public static final int fragment_data_transfer_rate = 2131492986;

    public static final int fragment_area = 2131492985;

    public static final int fragment_energy = 2131492988;

    public static final int fragment_frequency = 2131492989;

    public static final int fragment_fuel_economy = 2131492990;

    public static final int fragment_time = 2131492998;

    public static final int fragment_volume = 2131492999;

    public static final int fragment_length = 2131492991;

    public static final int fragment_plane_angle = 2131492993;

    public static final int fragment_pressure = 2131492994;

    public static final int fragment_mass = 2131492992;

    public static final int fragment_speed = 2131492996;

    public static final int fragment_temperature = 2131492997;

    public static final int fragment_setting_tool = 2131492995;

    public static final int spotface_layout_gridview = 2131493076;

    public static final int spotface_item_grid = 2131493074;

    public static final int spotface_list_gallary = 2131493077;

    public static final int spotface_frame_item = 2131493071;

    public static final int spotface_activity_home = 2131493067;

    public static final int spotface_activity_text = 2131493068;

    public static final int spotface_layout_fullscreen_image = 2131493075;

    public static final int spotface_custom_dialog = 2131493069;

    public static final int spotface_delete_confirmation = 2131493070;

    public static final int spotface_image_edit_activity = 2131493072;

    public static final int spotface_sticker_dialog = 2131493081;

    public static final int spotface_nonegridview = 2131493078;

    public static final int spotface_item_font = 2131493073;

    public static final int spotface_sticker_item = 2131493082;

    public static final int spotface_photoedit_activity = 2131493079;

    public static final int spotface_pip_activity = 2131493080;

    public static final int pager_item = 2131493061;

    public static final int activity_picture_color = 2131492919;

    public static final int activity_wallpaper_view_saved = 2131492927;

	private layout(){}
  }

  public static final class menu {

    public static final int activity_scrollable_tabs_drawer = 2131558400;

	private menu(){}
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131623950;

    public static final int icon_delete = 2131623955;

    public static final int icon_flip = 2131623956;

    public static final int icon_resize = 2131623957;

    public static final int icon_top_enable = 2131623958;

    public static final int acid_amide = 2131623936;

    public static final int alcohol = 2131623937;

    public static final int aldehyde = 2131623938;

    public static final int alkane = 2131623939;

    public static final int alkene = 2131623940;

    public static final int alkyne = 2131623941;

    public static final int amine = 2131623942;

    public static final int aromatic = 2131623943;

    public static final int arrow_right = 2131623944;

    public static final int carboxylic = 2131623945;

    public static final int ether = 2131623946;

    public static final int haloalkane = 2131623947;

    public static final int ic_delete = 2131623948;

    public static final int ic_fangchengshi = 2131623949;

    public static final int ic_logo = 2131623951;

    public static final int ic_shezhi_bai = 2131623952;

    public static final int ic_wallpaper = 2131623953;

    public static final int ic_zhuanhua = 2131623954;

    public static final int iv_back = 2131623959;

    public static final int plogo = 2131623960;

    public static final int quseqi = 2131623961;

    public static final int shezhi = 2131623962;

    public static final int super_trick = 2131623963;

	private mipmap(){}
  }

  public static final class string {

    public static final int app_name = 2131755065;

    public static final int Acetamide = 2131755008;

    public static final int Acetic_Acid = 2131755009;

    public static final int Acid_Amide = 2131755010;

    public static final int Acyl_Halide = 2131755011;

    public static final int Alcohol = 2131755012;

    public static final int Aldehyde = 2131755013;

    public static final int Alkane = 2131755014;

    public static final int Alkene = 2131755015;

    public static final int Alkyne = 2131755016;

    public static final int Amine = 2131755017;

    public static final int Aniline = 2131755018;

    public static final int Aromatic_Compound = 2131755019;

    public static final int Benzaldehyde = 2131755020;

    public static final int Benzene = 2131755021;

    public static final int Carboxylic_Acid = 2131755022;

    public static final int Chlorobenzene = 2131755023;

    public static final int Chloroform = 2131755024;

    public static final int Data_willbeadded_soon = 2131755025;

    public static final int Ethanol = 2131755026;

    public static final int Ether = 2131755027;

    public static final int HaloAlkane = 2131755028;

    public static final int Ketone = 2131755029;

    public static final int Methanal = 2131755030;

    public static final int Nitrobenzene = 2131755031;

    public static final int Organic_Reactions = 2131755032;

    public static final int Phenol = 2131755033;

    public static final int Super_Trick = 2131755034;

    public static final int Super_Trick_Reactions = 2131755035;

    public static final int acre = 2131755063;

    public static final int area = 2131755067;

    public static final int atmosphere = 2131755068;

    public static final int available_conversions = 2131755069;

    public static final int bar = 2131755070;

    public static final int bit = 2131755071;

    public static final int bit_per_second = 2131755072;

    public static final int british_thermal_unit = 2131755075;

    public static final int bytes = 2131755076;

    public static final int celsius = 2131755077;

    public static final int centimetre = 2131755078;

    public static final int century = 2131755079;

    public static final int copy_color = 2131755086;

    public static final int day = 2131755090;

    public static final int decade = 2131755091;

    public static final int degree = 2131755092;

    public static final int easy_way = 2131755094;

    public static final int electronvolt = 2131755095;

    public static final int fahrenheit = 2131755101;

    public static final int foot = 2131755102;

    public static final int foot_per_second = 2131755103;

    public static final int foot_pound = 2131755104;

    public static final int gigabit = 2131755108;

    public static final int gigabit_per_second = 2131755109;

    public static final int gigabyte = 2131755110;

    public static final int gigabyte_per_second = 2131755111;

    public static final int gigahertz = 2131755112;

    public static final int gradian = 2131755113;

    public static final int gram = 2131755114;

    public static final int gram_calorie = 2131755115;

    public static final int hectare = 2131755116;

    public static final int hertz = 2131755117;

    public static final int hour = 2131755119;

    public static final int imperial_fluid_ounce = 2131755121;

    public static final int imperial_gallon = 2131755122;

    public static final int imperial_pint = 2131755123;

    public static final int imperial_quart = 2131755124;

    public static final int imperial_tablespoon = 2131755125;

    public static final int imperial_teaspoon = 2131755126;

    public static final int imperial_ton = 2131755127;

    public static final int inch = 2131755128;

    public static final int joule = 2131755130;

    public static final int kelvin = 2131755131;

    public static final int kilobit = 2131755132;

    public static final int kilobit_per_second = 2131755133;

    public static final int kilobyte = 2131755134;

    public static final int kilobyte_per_second = 2131755135;

    public static final int kilocalorie = 2131755136;

    public static final int kilogram = 2131755137;

    public static final int kilohertz = 2131755138;

    public static final int kilojoule = 2131755139;

    public static final int kilometre = 2131755140;

    public static final int kilometre_per_hour = 2131755141;

    public static final int kilometre_per_litre = 2131755142;

    public static final int kilowatt_hour = 2131755143;

    public static final int knot = 2131755144;

    public static final int litre = 2131755147;

    public static final int litre_per_100_kilometres = 2131755148;

    public static final int megabit = 2131755195;

    public static final int megabit_per_second = 2131755196;

    public static final int megabyte = 2131755197;

    public static final int megabyte_per_second = 2131755198;

    public static final int megahertz = 2131755199;

    public static final int metre = 2131755200;

    public static final int metre_per_second = 2131755201;

    public static final int microgram = 2131755202;

    public static final int micrometre = 2131755203;

    public static final int microsecond = 2131755204;

    public static final int mile = 2131755205;

    public static final int miles_per_gallon_imperial = 2131755206;

    public static final int miles_per_hour = 2131755207;

    public static final int milligram = 2131755208;

    public static final int millilitre = 2131755209;

    public static final int millimetre = 2131755210;

    public static final int millisecond = 2131755211;

    public static final int minute = 2131755212;

    public static final int minute_of_arc = 2131755213;

    public static final int month = 2131755214;

    public static final int nanometre = 2131755253;

    public static final int nanosecond = 2131755254;

    public static final int nautical_mile = 2131755255;

    public static final int ounce = 2131755256;

    public static final int pascal = 2131755258;

    public static final int petabit = 2131755271;

    public static final int petabyte = 2131755272;

    public static final int pound = 2131755276;

    public static final int pound_force_per_square_inch = 2131755277;

    public static final int radian = 2131755279;

    public static final int second = 2131755281;

    public static final int second_of_arc = 2131755282;

    public static final int square_foot = 2131755284;

    public static final int square_inch = 2131755285;

    public static final int square_kilometre = 2131755286;

    public static final int square_metre = 2131755287;

    public static final int square_mile = 2131755288;

    public static final int square_yard = 2131755289;

    public static final int stone = 2131755291;

    public static final int terabit = 2131755293;

    public static final int terabit_per_second = 2131755294;

    public static final int terabyte = 2131755295;

    public static final int terabyte_per_second = 2131755296;

    public static final int tonne = 2131755298;

    public static final int torr = 2131755299;

    public static final int us_fluid_ounce = 2131755300;

    public static final int us_legal_cup = 2131755301;

    public static final int us_liquid_gallon = 2131755302;

    public static final int us_liquid_pint = 2131755303;

    public static final int us_liquid_quart = 2131755304;

    public static final int us_miles_per_gallon = 2131755305;

    public static final int us_tablespoon = 2131755306;

    public static final int us_teaspoon = 2131755307;

    public static final int us_therm = 2131755308;

    public static final int watt_hour = 2131755310;

    public static final int week = 2131755311;

    public static final int yard = 2131755312;

    public static final int year = 2131755313;

    public static final int change_pic = 2131755080;

    public static final int copy_success = 2131755087;

    public static final int copy_success_to_shear_plate = 2131755088;

    public static final int data_transfer_rate = 2131755089;

    public static final int digital_storage = 2131755093;

    public static final int energy = 2131755096;

    public static final int frequency = 2131755105;

    public static final int fuel_economy = 2131755106;

    public static final int get_color = 2131755107;

    public static final int length = 2131755145;

    public static final int mass = 2131755174;

    public static final int out_of_picture_range = 2131755257;

    public static final int plane_angel = 2131755273;

    public static final int please_examine_premiss = 2131755274;

    public static final int please_select_pic = 2131755275;

    public static final int pressure = 2131755278;

    public static final int speed = 2131755283;

    public static final int temperature = 2131755292;

    public static final int time = 2131755297;

    public static final int volume = 2131755309;

    public static final int zoom_pic = 2131755314;

	private string(){}
  }

  public static final class style {

    public static final int AppTheme = 2131820561;

    public static final int AppTheme1 = 2131820562;

    public static final int txt_style_14_ff121212 = 2131821580;

    public static final int txt_style_18_FFFFFF = 2131821581;

    public static final int txt_style_18_ff121212 = 2131821582;

	private style(){}
  }

  public static final class styleable {

    public static final int[] CustomStckerTextView = new int[]{};

    public static final int HorizontalListView_android_divider = 1;

    public static final int HorizontalListView_android_fadingEdgeLength = 0;

    public static final int HorizontalListView_android_requiresFadingEdge = 2;

    public static final int HorizontalListView_dividerWidth = 3;

    public static final int RoundCornerFrameLayout_corner_radius = 0;

    public static final int ShaderImageView_siBorderAlpha = 0;

    public static final int ShaderImageView_siBorderColor = 1;

    public static final int ShaderImageView_siBorderWidth = 2;

    public static final int ShaderImageView_siForeground = 3;

    public static final int ShaderImageView_siRadius = 4;

    public static final int ShaderImageView_siShape = 5;

    public static final int ShaderImageView_siSquare = 6;

    public static final int ShaderImageView_siStrokeMiter = 7;

    public static final int ShaderImageView_siTriangleHeight = 8;

    public static final int TemplateView_gnt_template_type = 0;

    public static final int[] HorizontalListView = new int[]{android.R.attr.fadingEdgeLength, android.R.attr.divider, android.R.attr.requiresFadingEdge, R.attr.dividerWidth};

    public static final int[] RoundCornerFrameLayout = new int[]{R.attr.corner_radius};

    public static final int[] ShaderImageView = new int[]{R.attr.siBorderAlpha, R.attr.siBorderColor, R.attr.siBorderWidth, R.attr.siForeground, R.attr.siRadius, R.attr.siShape, R.attr.siSquare, R.attr.siStrokeMiter, R.attr.siTriangleHeight};

    public static final int[] TemplateView = new int[]{R.attr.gnt_template_type};

	private styleable(){}
  }

  public static final class xml {

    public static final int provider_paths = 2131951616;

	private xml(){}
  }
}
