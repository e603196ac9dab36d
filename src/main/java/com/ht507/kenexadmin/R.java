package com.ht507.kenexadmin;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f050021;

    public static final int colorPrimary = 0x7f05002e;

    public static final int default_bg = 0x7f05002f;

    public static final int ic_launcher_background = 0x7f050060;

    public static final int light_grey = 0x7f050061;

    public static final int purple_200 = 0x7f050252;

    public static final int purple_500 = 0x7f050253;

    public static final int purple_700 = 0x7f050254;

    public static final int teal_200 = 0x7f050261;

    public static final int teal_700 = 0x7f050262;

    public static final int transparent = 0x7f050265;

    public static final int white = 0x7f050266;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int activity_vertical_margin = 0x7f060052;

    private dimen() {}
  }

  public static final class drawable {
    public static final int admin = 0x7f070072;

    public static final int gear = 0x7f070082;

    public static final int ic_barcode = 0x7f070083;

    public static final int ic_dashboard_black_24dp = 0x7f070085;

    public static final int ic_delete = 0x7f070086;

    public static final int ic_delivery = 0x7f070087;

    public static final int ic_home_black_24dp = 0x7f070088;

    public static final int ic_launcher_background = 0x7f07008a;

    public static final int ic_launcher_foreground = 0x7f07008b;

    public static final int ic_new = 0x7f070093;

    public static final int ic_notifications_black_24dp = 0x7f070094;

    public static final int ic_progress = 0x7f070095;

    public static final int ic_refresh = 0x7f070096;

    public static final int logo = 0x7f070097;

    public static final int signature_border = 0x7f0700dc;

    private drawable() {}
  }

  public static final class id {
    public static final int action_logout = 0x7f08003e;

    public static final int btAccept = 0x7f080064;

    public static final int btBack = 0x7f080065;

    public static final int btCancel = 0x7f080066;

    public static final int btClearSig = 0x7f080067;

    public static final int btClose = 0x7f080068;

    public static final int btCloseLayout = 0x7f080069;

    public static final int btCloseScan = 0x7f08006a;

    public static final int btFive = 0x7f08006b;

    public static final int btFour = 0x7f08006c;

    public static final int btLogin = 0x7f08006d;

    public static final int btNext = 0x7f08006e;

    public static final int btOne = 0x7f08006f;

    public static final int btRegSig = 0x7f080070;

    public static final int btReset = 0x7f080071;

    public static final int btRetry = 0x7f080072;

    public static final int btSave = 0x7f080073;

    public static final int btSaveExit = 0x7f080074;

    public static final int btShowAll = 0x7f080075;

    public static final int btSigClose = 0x7f080076;

    public static final int btSigSubmit = 0x7f080077;

    public static final int btTen = 0x7f080078;

    public static final int btThree = 0x7f080079;

    public static final int btTwo = 0x7f08007a;

    public static final int container = 0x7f080095;

    public static final int etCodigoBarra = 0x7f0800ca;

    public static final int etEmail = 0x7f0800cb;

    public static final int etFilter = 0x7f0800cc;

    public static final int etIPAddress = 0x7f0800cd;

    public static final int etPassword = 0x7f0800ce;

    public static final int etPort = 0x7f0800cf;

    public static final int etSigEmail = 0x7f0800d0;

    public static final int etSigID = 0x7f0800d1;

    public static final int etSigName = 0x7f0800d2;

    public static final int etSigPhone = 0x7f0800d3;

    public static final int fabCapture = 0x7f0800d7;

    public static final int fabRefresh = 0x7f0800d8;

    public static final int fabShow = 0x7f0800d9;

    public static final int guideline1 = 0x7f0800f4;

    public static final int guideline2 = 0x7f0800f5;

    public static final int guideline3 = 0x7f0800f6;

    public static final int guideline4 = 0x7f0800f7;

    public static final int guideline5 = 0x7f0800f8;

    public static final int guideline6 = 0x7f0800f9;

    public static final int home = 0x7f0800fc;

    public static final int ivClear = 0x7f08010e;

    public static final int ivGear = 0x7f08010f;

    public static final int ktvBlan = 0x7f080112;

    public static final int lvAsginados = 0x7f08011f;

    public static final int lvBilledDocs = 0x7f080120;

    public static final int lvItems = 0x7f080121;

    public static final int lvLista = 0x7f080122;

    public static final int lvNoAsginados = 0x7f080123;

    public static final int lvPagesAssigned = 0x7f080124;

    public static final int lvPagesNotAssigned = 0x7f080125;

    public static final int lvPreparacion = 0x7f080126;

    public static final int lvReadyDocs = 0x7f080127;

    public static final int lvRecibido = 0x7f080128;

    public static final int lvRef = 0x7f080129;

    public static final int lvRevisado = 0x7f08012a;

    public static final int lvUsers = 0x7f08012b;

    public static final int mobile_navigation = 0x7f080146;

    public static final int nav_host_fragment_activity_main = 0x7f080167;

    public static final int nav_view = 0x7f080169;

    public static final int navigation_delivery = 0x7f080170;

    public static final int navigation_pending = 0x7f080172;

    public static final int navigation_progress = 0x7f080173;

    public static final int navigation_summary = 0x7f080174;

    public static final int progBar = 0x7f080195;

    public static final int progBarDel = 0x7f080196;

    public static final int progBarItems = 0x7f080197;

    public static final int progBarLista = 0x7f080198;

    public static final int progBarPages = 0x7f080199;

    public static final int progBarRep = 0x7f08019a;

    public static final int progBarSig = 0x7f08019b;

    public static final int progBarUsers = 0x7f08019c;

    public static final int relativeLayout = 0x7f0801a2;

    public static final int spPrioridad = 0x7f0801d3;

    public static final int spin_item = 0x7f0801d6;

    public static final int svFirma = 0x7f0801ec;

    public static final int swPass = 0x7f0801ed;

    public static final int textView = 0x7f080203;

    public static final int textView2 = 0x7f080204;

    public static final int textView3 = 0x7f080205;

    public static final int textView4 = 0x7f080206;

    public static final int textView5 = 0x7f080207;

    public static final int textView6 = 0x7f080208;

    public static final int textView7 = 0x7f080209;

    public static final int textView9 = 0x7f08020a;

    public static final int tvApr = 0x7f080224;

    public static final int tvAsignado = 0x7f080225;

    public static final int tvBoxDiv = 0x7f080226;

    public static final int tvBoxNumber = 0x7f080227;

    public static final int tvBrands = 0x7f080228;

    public static final int tvBultoFin = 0x7f080229;

    public static final int tvBultoIni = 0x7f08022a;

    public static final int tvCant = 0x7f08022b;

    public static final int tvCentroD = 0x7f08022c;

    public static final int tvCodAlt = 0x7f08022d;

    public static final int tvConfirm = 0x7f08022e;

    public static final int tvCountryRequired = 0x7f08022f;

    public static final int tvDescrip = 0x7f080230;

    public static final int tvDespacharQty = 0x7f080231;

    public static final int tvDespacharShow = 0x7f080232;

    public static final int tvEstado = 0x7f080233;

    public static final int tvFecha = 0x7f080234;

    public static final int tvFecha_DT = 0x7f080235;

    public static final int tvFecha_RB = 0x7f080236;

    public static final int tvID = 0x7f080237;

    public static final int tvInstructions = 0x7f080238;

    public static final int tvLastBox = 0x7f080239;

    public static final int tvLastFactu = 0x7f08023a;

    public static final int tvLista = 0x7f08023b;

    public static final int tvListaQty = 0x7f08023c;

    public static final int tvListaView = 0x7f08023d;

    public static final int tvMessage = 0x7f08023e;

    public static final int tvNBR_Cliente = 0x7f08023f;

    public static final int tvNoCia = 0x7f080240;

    public static final int tvNoFactu = 0x7f080241;

    public static final int tvNombre = 0x7f080242;

    public static final int tvPaginas = 0x7f080243;

    public static final int tvPaginasRef = 0x7f080244;

    public static final int tvPais = 0x7f080245;

    public static final int tvPedido = 0x7f080246;

    public static final int tvPreparacion = 0x7f080247;

    public static final int tvPreparacionQty = 0x7f080248;

    public static final int tvPreparacionView = 0x7f080249;

    public static final int tvPrioridad = 0x7f08024a;

    public static final int tvRecibido = 0x7f08024b;

    public static final int tvRecibidoQty = 0x7f08024c;

    public static final int tvRecibidoView = 0x7f08024d;

    public static final int tvRef = 0x7f08024e;

    public static final int tvRevisado = 0x7f08024f;

    public static final int tvRevisadoQty = 0x7f080250;

    public static final int tvRevisadoView = 0x7f080251;

    public static final int tvSigTitle = 0x7f080252;

    public static final int tvSpacer = 0x7f080253;

    public static final int tvStatus = 0x7f080254;

    public static final int tvTBultos = 0x7f080255;

    public static final int tvTSep = 0x7f080256;

    public static final int tvTerminadoQty = 0x7f080257;

    public static final int tvTerminadoShow = 0x7f080258;

    public static final int tvTitle = 0x7f080259;

    public static final int tvTitle2 = 0x7f08025a;

    public static final int tvTop = 0x7f08025b;

    public static final int tvTotalBoxes = 0x7f08025c;

    public static final int tvTotalQty = 0x7f08025d;

    public static final int tvTotalRef = 0x7f08025e;

    public static final int tvTraspaso_Salida = 0x7f08025f;

    public static final int tvUserID = 0x7f080260;

    public static final int tvUserName = 0x7f080261;

    public static final int tvUserQty = 0x7f080262;

    public static final int tvUserSelected = 0x7f080263;

    public static final int tvUsuarios = 0x7f080264;

    public static final int tvVerifDate = 0x7f080265;

    public static final int tvVerificado = 0x7f080266;

    public static final int tvVersion = 0x7f080267;

    public static final int tvtApiPort = 0x7f080268;

    public static final int tvtApiServer = 0x7f080269;

    public static final int tvtApr = 0x7f08026a;

    public static final int tvtBoxNumber = 0x7f08026b;

    public static final int tvtBrands = 0x7f08026c;

    public static final int tvtCant = 0x7f08026d;

    public static final int tvtFecha_DT = 0x7f08026e;

    public static final int tvtLastBox = 0x7f08026f;

    public static final int tvtLastFactu = 0x7f080270;

    public static final int tvtNombre = 0x7f080271;

    public static final int tvtPagina = 0x7f080272;

    public static final int tvtPaginas = 0x7f080273;

    public static final int tvtPedido = 0x7f080274;

    public static final int tvtPedido2 = 0x7f080275;

    public static final int tvtPrioridad = 0x7f080276;

    public static final int tvtSpace = 0x7f080277;

    public static final int tvtTerminado = 0x7f080278;

    public static final int tvtTitle = 0x7f080279;

    public static final int tvtTotalQty = 0x7f08027a;

    public static final int tvtTotalRef = 0x7f08027b;

    public static final int tvtTraspaso = 0x7f08027c;

    public static final int tvtUserID = 0x7f08027d;

    public static final int tvtUsers = 0x7f08027e;

    public static final int tvtUsuarios = 0x7f08027f;

    public static final int txtCia = 0x7f080280;

    public static final int txtDespachar = 0x7f080281;

    public static final int version_app = 0x7f080287;

    private id() {}
  }

  public static final class layout {
    public static final int activity_config = 0x7f0b001c;

    public static final int activity_login = 0x7f0b001d;

    public static final int activity_main = 0x7f0b001e;

    public static final int asignar_paginas = 0x7f0b001f;

    public static final int asignar_usuarios = 0x7f0b0020;

    public static final int box_details_nocb = 0x7f0b0021;

    public static final int bultos_detalles = 0x7f0b0022;

    public static final int fragment_delivery = 0x7f0b0033;

    public static final int fragment_pendientes = 0x7f0b0034;

    public static final int fragment_progress = 0x7f0b0035;

    public static final int fragment_summary = 0x7f0b0036;

    public static final int items_layout = 0x7f0b0037;

    public static final int lista_detalles = 0x7f0b0038;

    public static final int lista_layout = 0x7f0b0039;

    public static final int pagina_usuario = 0x7f0b0070;

    public static final int pedidos_prep = 0x7f0b0071;

    public static final int preguntar = 0x7f0b0072;

    public static final int reporte_completo = 0x7f0b0073;

    public static final int reporte_detalles = 0x7f0b0074;

    public static final int reporte_detalles_completo = 0x7f0b0075;

    public static final int retry_assign = 0x7f0b0076;

    public static final int scan_boxes = 0x7f0b0077;

    public static final int signature_capture = 0x7f0b007b;

    public static final int spinner_item = 0x7f0b007c;

    public static final int usuarios_tablets = 0x7f0b007e;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 0x7f0d0000;

    public static final int menu_main = 0x7f0d0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static final int action_logout = 0x7f11001b;

    public static final int app_name = 0x7f11001d;

    public static final int hello_blank_fragment = 0x7f11002e;

    public static final int show_all = 0x7f110091;

    public static final int signature_title = 0x7f110092;

    public static final int textview_billed = 0x7f110094;

    public static final int textview_readyToDeliver = 0x7f110095;

    public static final int textview_title_delivery = 0x7f110096;

    public static final int title_delivery = 0x7f110097;

    public static final int title_pending = 0x7f110098;

    public static final int title_progress = 0x7f110099;

    public static final int title_summary = 0x7f11009a;

    public static final int versionName = 0x7f11009b;

    private string() {}
  }

  public static final class style {
    public static final int Theme_KenexAdmin = 0x7f120201;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int filepaths = 0x7f140002;

    private xml() {}
  }
}
