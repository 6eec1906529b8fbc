package com.bx.frame;

public final class R {
	public static final class anim {
	public static final int dd_mask_in = 0x7f05000b;
	public static final int dd_mask_out = 0x7f05000c;
	public static final int dd_menu_in = 0x7f05000d;
	public static final int dd_menu_out = 0x7f05000e;
	};
	public static final class color {
		public final static int check_bg=0x7f0d0036;
	public final static int drop_down_selected=0x7f0d007f;
	public final static int drop_down_unselected=0x7f0d0080;
	public final static int mask_color=0x7f0d00c8;
	public final static int white=0x7f0d0166;
	public final static int gray=0x7f0d0090;
	public final static int un_press_color=0x7f0d015b;
	};
	public static final class layout {
	public final static int listview_footer=0x7f04008c;
	public final static int listview_header=0x7f04008d;
	public final static int pull_to_refresh_head=0x7f0400a3;
	
	};
	public static final class attr {
		public static final int indicator=0x7f010009;
		public static final int indicator_color=0x7f01000a;
		public static final int ddunderlineColor=0x7f010053;
		public static final int dddividerColor=0x7f010054;
		public static final int ddtextSelectedColor=0x7f010055;
		public static final int ddtextUnselectedColor=0x7f010056;
		public static final int ddmenuBackgroundColor=0x7f010057;
		public static final int ddmaskColor=0x7f010058;
		public static final int ddmenuTextSize=0x7f010059;
		public static final int ddmenuSelectedIcon=0x7f01005a;
		public static final int ddmenuUnselectedIcon=0x7f01005b;
		
	};
	public static final class dimen {
		public static final int textandiconmargin=0x7f090105;
		
	};
	public static final class drawable {
		public static final int progressbar=0x7f0200e2;
		public static final int ic_loading_rotate=0x7f0200ae;
		public static final int ic_pulltorefresh_arrow=0x7f0200b0;
		public static final int progressloading=0x7f0200e3;
		
		public static final int loading_01=0x7f0200bf;
		public static final int loading_02=0x7f0200c0;
		public static final int loading_03=0x7f0200c1;
		public static final int loading_04=0x7f0200c2;
		public static final int loading_05=0x7f0200c3;
		public static final int loading_06=0x7f0200c4;
		public static final int loading_07=0x7f0200c5;
		public static final int loading_08=0x7f0200c6;
		public static final int loading_09=0x7f0200c7;
		public static final int loading_10=0x7f0200c8;
		public static final int loading_11=0x7f0200c9;
		public static final int loading_12=0x7f0200ca;
	};
	public static final class id {
		public static final int listview_foot_progress=0x7f0e0204;
		public static final int listview_foot_more=0x7f0e0205;
		public static final int listview_header_content=0x7f0e0206;
		public static final int listview_header_text=0x7f0e0207;
		public static final int listview_header_arrow=0x7f0e020a;
		public static final int listview_header_progressbar=0x7f0e020b;
		public static final int refresh_status_textview=0x7f0e0208;
		public static final int last_refresh_time=0x7f0e0209;
		public static final int head_arrowImageView=0x7f0e0242;
		public static final int head_contentLayout=0x7f0e0241;
		public static final int head_progressBar=0x7f0e0243;
		public static final int head_tipsTextView=0x7f0e0244;
		public static final int head_lastUpdatedTextView=0x7f0e0245;

		/** AVLoadingIndicatorView */
		public static final int BallBeat=0x7f0e0019;
		public static final int BallClipRotate=0x7f0e001a;
		public static final int BallClipRotateMultiple=0x7f0e001b;
		public static final int BallClipRotatePulse=0x7f0e001c;
		public static final int BallGridBeat=0x7f0e001d;
		public static final int BallGridPulse=0x7f0e001e;
		public static final int BallPulse=0x7f0e001f;
		public static final int BallPulseRise=0x7f0e0020;
		public static final int BallPulseSync=0x7f0e0021;
		public static final int BallRotate=0x7f0e0022;
		public static final int BallScale=0x7f0e0023;
		public static final int BallScaleMultiple=0x7f0e0024;
		public static final int BallScaleRipple=0x7f0e0025;
		public static final int BallScaleRippleMultiple=0x7f0e0026;
		public static final int BallSpinFadeLoader=0x7f0e0027;
		public static final int BallTrianglePath=0x7f0e0028;
		public static final int BallZigZag=0x7f0e0029;
		public static final int BallZigZagDeflect=0x7f0e002a;
		public static final int CubeTransition=0x7f0e002b;
		public static final int LineScale=0x7f0e002c;
		public static final int LineScaleParty=0x7f0e002d;
		public static final int LineScalePulseOut=0x7f0e002e;
		public static final int LineScalePulseOutRapid=0x7f0e002f;
		public static final int LineSpinFadeLoader=0x7f0e0030;
		public static final int Pacman=0x7f0e0031;
		public static final int SemiCircleSpin=0x7f0e0032;
		public static final int SquareSpin=0x7f0e0033;
		public static final int TriangleSkewSpin=0x7f0e0034;

	};
	public static final class string {

		public static final int  app_name=0x7f07001b;
		public static final int  listview_header_hint_normal=0x7f07001d;
		public static final int  listview_header_hint_release=0x7f07001e;
		public static final int  listview_header_last_time=0x7f07001f;
		public static final int  listview_loading=0x7f070020;
		
		public static final int  nomore_loading=0x7f070023;
		
		public static final int refreshing=0x7f070027;
		public static final int refresh_done=0x7f070026;
		
	};
	public static final class styleable {
	  public static final int[] AVLoadingIndicatorView={
	    	 0x7f010009,0x7f01000a
	    	 };
	  public static final int  AVLoadingIndicatorView_indicator=0;
	  public static final int AVLoadingIndicatorView_indicator_color=1;


		public static final int[] DropDownMenu = { 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056, 0x7f010057, 0x7f010058,
			      0x7f010059, 0x7f01005a, 0x7f01005b };
			  public static final int DropDownMenu_dddividerColor = 1;
			  public static final int DropDownMenu_ddmaskColor = 5;
			  public static final int DropDownMenu_ddmenuBackgroundColor = 4;
			  public static final int DropDownMenu_ddmenuSelectedIcon = 7;
			  public static final int DropDownMenu_ddmenuTextSize = 6;
				 public static final int DropDownMenu_ddmenuUnselectedIcon = 8;
				 public static final int DropDownMenu_ddtextSelectedColor = 2;
			  public static final int DropDownMenu_ddtextUnselectedColor = 3;
				 public static final int DropDownMenu_ddunderlineColor = 0;

};
}
