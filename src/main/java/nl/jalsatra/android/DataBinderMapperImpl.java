/*
 * Maps Android layout resource ids to data binding objects. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 194, and getDataBinder uses that number to choose
 * which binding class to construct around an inflated view. The root view's tag must equal the one
 * string expected for that layout, or an IllegalArgumentException is thrown; a missing tag throws
 * a RuntimeException. Local numbers are split into blocks of 50: blocks 0 and 1 are switched on
 * inside getDataBinder, and blocks 2 and 3 go to two public static helpers. A View-array overload
 * serves eight layouts, and collectDependencies adds the androidx base adapters mapper.
 */
package nl.jalsatra.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import nl.jalsatra.miljoenenspel.R;

import app.databinding.FenvoRaBinding2;
import app.databinding.DividerBinding;
import app.databinding.ActivityDepositBinding;
import app.databinding.DrawListBindingImpl;
import app.databinding.DrawResultBinding5;
import app.databinding.ForgotPasswordBinding2;
import app.databinding.FrameBinding2;
import app.databinding.HomeBinding5;
import app.databinding.ImageTitleButtonBinding;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.ButtonBinding5;
import app.databinding.ConsentBannerBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OrderSuccessBinding2;
import app.databinding.PlayDrawOptionsBinding;
import app.databinding.RationaleBinding2;
import app.databinding.ReadBarcodeBinding2;
import app.databinding.ScanTicketBinding2;
import app.databinding.ScanTicketLoginFragmentBindingImpl;
import app.databinding.CloseSheetBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.TicketResultBindingImpl;
import app.databinding.TicketsResultOverviewBindingImpl;
import app.databinding.ErrorBannerBinding;
import app.databinding.VerifyAgeBinding2;
import app.databinding.DoneStatusBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ResultInfoBinding;
import app.databinding.RevealAnimationBinding;
import app.databinding.SelectedNumberRowBindingImpl;
import app.databinding.OverviewBinding2;
import app.databinding.RefreshableTextBinding;
import app.databinding.CrossSellInfoBinding;
import app.databinding.ActionSheetBinding;
import app.databinding.HomeBlockExplanationBindingImpl;
import app.databinding.OverviewBinding4;
import app.databinding.OverviewSubscriptionBinding2;
import app.databinding.QrCodeBinding;
import app.databinding.TicketOptionSheetBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.TicketSelectorBinding;
import app.databinding.TicketTypeListBinding;
import app.databinding.BottomSheetItemsBindingImpl;
import app.databinding.BottomSheetBinding2;
import app.databinding.SelectionDrawerBinding;
import app.databinding.VerifyAgeSettingsBinding;
import app.databinding.AccountMenuBinding;
import app.databinding.FeatureStatusBinding;
import app.databinding.FragmentChangePasswordBinding;
import app.databinding.ChangedCredentialsBinding;
import app.databinding.WinningsDataBinding;
import app.databinding.DebugSettingsBinding;
import app.databinding.DrawResultRevealBinding;
import app.databinding.PasswordExpiredBinding2;
import app.databinding.FingerprintLoginBinding;
import app.databinding.GameInfoOverviewBindingImpl;
import app.databinding.HomeBinding4;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentMoreBinding;
import app.databinding.MyTicketsBinding;
import app.databinding.OnboardingScanBinding;
import app.databinding.FragmentOnboardingStepTicketsBinding;
import app.databinding.OnboardingWelcomeBinding;
import app.databinding.FragmentPinEntryBinding;
import app.databinding.FragmentProfileBinding;
import app.databinding.DrawResultBinding2;
import app.databinding.VerifyAgeBankBinding;
import app.databinding.SelectTicketLanriRenBinding2;
import app.databinding.SelectTicketNumbersBinding2;
import app.databinding.SettingsBinding2;
import app.databinding.FragmentVerifyAgeMessageBinding;
import app.databinding.WalletVerifyAgeBinding2;
import app.databinding.ColorBadgeBinding;
import app.databinding.DrawableTextBinding;
import app.databinding.BannerCardBinding;
import app.databinding.IncludeDepositDoneBinding;
import app.databinding.TicketButtonBinding;
import app.databinding.DrawResultCountdownBinding;
import app.databinding.BallOverviewBinding;
import app.databinding.DrawResultTotalsBinding;
import app.databinding.DrawResultBinding3;
import app.databinding.LoginBinding;
import app.databinding.MoreSectionBinding;
import app.databinding.TicketRowBinding;
import app.databinding.TicketWithDividerBinding;
import app.databinding.DrawResultRowBinding;
import app.databinding.PasswordRulesBinding;
import app.databinding.PrizeDigitsBinding2;
import app.databinding.HeaderTitleBinding;
import app.databinding.ProfileVerifyAgeBinding2;
import app.databinding.TitleSubtitleBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.SingleContainerBinding;
import app.databinding.TicketDetailFooterBinding;
import app.databinding.DrawResultIncomingBinding2;
import app.databinding.DrawResultBinding4;
import app.databinding.HomeHeaderBinding;
import app.databinding.HomeTitleBinding;
import app.databinding.HomeHeaderBinding2;
import app.databinding.IncludeTileHomeDuringDrawBinding;
import app.databinding.ToolbarBinding7;
import app.databinding.NavigationToolbarBinding;
import app.databinding.IncludeVerifyAgeMessageBinding;
import databinding.ItemBfdGridBundleBinding;
import app.databinding.TicketCardBinding;
import databinding.ItemDepositPaymentMethodChildBinding;
import databinding.ItemDepositPaymentMethodGroupBinding;
import databinding.ItemDrawBinding;
import databinding.ItemDrawResultAnimJouwLotenBinding;
import databinding.ItemDrawResultExtraPrizeFootnoteBinding;
import databinding.ItemDrawResultSectionCodesBinding;
import databinding.ItemDrawResultSeperatorBinding;
import databinding.ItemDrawResultTicketPrizeNumbersBinding;
import app.databinding.HomePageHeaderBlockBinding;
import app.databinding.HomePageHeaderBinding;
import databinding.ItemHomeHeaderBlockOtherBinding;
import databinding.ItemOrderTicketBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.OneTicketBinding3;
import app.databinding.TicketNumberBinding;
import app.databinding.TicketTypeBinding;
import databinding.ItemTicketOptionItemReworkBinding;
import app.databinding.OneTicketBinding;
import app.databinding.OneTicketBinding2;
import databinding.ItemTicketResultSubscriptionBinding;
import app.databinding.TicketNumberBinding4;
import databinding.SelectedNumberBallViewResultBinding;
import databinding.SelectedNumberBallViewResultFiveBinding;
import databinding.SelectedNumberBallViewResultFourBinding;
import databinding.SelectedNumberBallViewResultOneBinding;
import databinding.SelectedNumberBallViewResultThreeBinding;
import databinding.SelectedNumberBallViewResultTwoBinding;
import app.databinding.PlayTicketBinding;
import app.databinding.ImageGridBinding;
import app.databinding.TicketImageBinding;
import app.databinding.WeekCalendarBinding;
import app.databinding.CarouselBinding2;
import databinding.ViewLoadingBinding;
import app.databinding.RatingBinding;
import app.databinding.StarRatingBinding4;
import app.databinding.TicketSizeBinding;
import app.databinding.CalendarBinding2;
import app.databinding.LoadingBinding;
import databinding.ViewTicketsCalendarFrameBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.LogoTextBinding;
import app.databinding.MyTicketResultBinding;
import app.databinding.TicketHeaderBinding;
import app.databinding.TicketCardBinding3;
import app.databinding.TicketListBinding;
import app.databinding.MyTicketDrawBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.VerifyAgeErrorBinding;
import app.databinding.ActionCardBinding;
import app.databinding.GameInfoVideoButtonBinding;
import app.databinding.ResultCheckBinding;
import app.databinding.MyTicketResultBinding2;
import app.databinding.DateHeaderBinding;
import app.databinding.TicketInfoBinding;
import app.databinding.TicketResultDisclaimerBindingImpl;
import app.databinding.HomePageBlockBinding6;
import app.databinding.ToolbarBinding9;
import app.databinding.MaintenanceBindingImpl;
import app.databinding.TicketSummaryBinding;
import app.databinding.FeatureDialogBinding;
import app.databinding.BallRowBinding;
import app.databinding.HomePageBlockBinding4;
import app.databinding.HomePageBlockBinding2;
import app.databinding.LanriRenRangeBinding;
import app.databinding.CollapsingContentBindingImpl;
import app.databinding.HomeTicketsBinding;
import app.databinding.TicketNumbersBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.HomePageBlockBinding;
import app.databinding.ErrorBinding2;
import app.databinding.DrawResultBinding6;
import app.databinding.HomePageBlockBinding3;
import app.databinding.CollapsingSectionBinding;
import app.databinding.LookAheadButtonBinding;
import app.databinding.TicketPublishedBinding;
import app.databinding.StepProgressBinding;
import app.databinding.ToolbarBinding10;
import app.databinding.PlayTicketBinding2;
import app.databinding.StarsBinding;
import app.databinding.ArrowItemBinding;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TicketCardBinding2;
import app.databinding.CollapsingSectionBinding2;
import app.databinding.TicketNumberBinding2;
import app.databinding.SubscriptionOrderBinding;

/**
 * Every method here is a table lookup followed by a constructor call. The lookup table is the only
 * shared state, and the static block writes it once during class initialisation. The class has no
 * instance fields, so any number of instances behave the same. Binding classes come from two
 * packages: every binding named Item..., the six SelectedNumberBallViewResult bindings,
 * ViewLoadingBinding and ViewTicketsCalendarFrameBinding come from databinding, and all the others
 * come from app.databinding. A new binding must be imported from whichever package declares it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold;
   * getDataBinder reads 0 as an unknown layout and returns null, so no real layout may be numbered
   * 0. The numbers follow the alphabetical order of the layout names, which is also the order of
   * the puts in the static block and of the case labels in the switches below.
   */
  private static final int LAYOUT_ACCOUNTAUTH0MFA = 1;

  /**
   * These constants are private static final ints with literal values, which makes them
   * compile-time constants; the switch statements need that to use them as case labels. Each value
   * must stay unique and between 1 and 200, because it picks both the table entry and, through (id
   * - 1) / 50, the switch that must hold its case. Example: 2 gives (2 - 1) / 50 = 0, so
   * account_menu_item_view is handled by the block 0 switch inside the single-view getDataBinder.
   */
  private static final int LAYOUT_ACCOUNTMENUITEMVIEW = 2;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 3;

  private static final int LAYOUT_ACTIVITYDRAWLIST = 4;

  private static final int LAYOUT_ACTIVITYDRAWRESULTINCOMING = 5;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYFRAGMENTWRAPPER = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLOGINFAILED = 9;

  private static final int LAYOUT_ACTIVITYMODAL = 10;

  private static final int LAYOUT_ACTIVITYNOTCOMPATIBLE = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE = 12;

  private static final int LAYOUT_ACTIVITYONBOARDING = 13;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 14;

  private static final int LAYOUT_ACTIVITYPLAY = 15;

  private static final int LAYOUT_ACTIVITYRATIONALE = 16;

  private static final int LAYOUT_ACTIVITYREADBARCODE = 17;

  private static final int LAYOUT_ACTIVITYSCANTICKET = 18;

  private static final int LAYOUT_ACTIVITYSCANTICKETLOGIN = 19;

  private static final int LAYOUT_ACTIVITYSELECTTICKETENDNUMBERS = 20;

  private static final int LAYOUT_ACTIVITYSELECTTICKETNUMBERS = 21;

  private static final int LAYOUT_ACTIVITYSPEAKFRIEND = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYTICKETDETAIL = 24;

  private static final int LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW = 25;

  private static final int LAYOUT_ACTIVITYUPGRADE = 26;

  private static final int LAYOUT_ACTIVITYVERIFYAGE = 27;

  private static final int LAYOUT_ACTIVITYVERIFYAGESUCCESS = 28;

  /**
   * Example trace: activity_video is 29, and (29 - 1) / 50 = 28 / 50 = 0 in integer division, so
   * the first inline switch builds VideoPlayerBinding2 once the tag reads layout/activity_video_0.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 29;

  private static final int LAYOUT_ALERTERROR = 30;

  private static final int LAYOUT_ANIMATEDDRAWRESULTVIEW = 31;

  private static final int LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS = 32;

  private static final int LAYOUT_CONTROLPAGEMILJOENENSPELTICKET = 33;

  private static final int LAYOUT_DIALOGFRAGMENTCLOSEDDRAW = 34;

  private static final int LAYOUT_DIALOGFRAGMENTCROSSSELLTICKETINFO = 35;

  private static final int LAYOUT_DIALOGFRAGMENTEXPLANATION = 36;

  private static final int LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION = 37;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW = 38;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION = 39;

  private static final int LAYOUT_DIALOGFRAGMENTPLAYERID = 40;

  private static final int LAYOUT_DIALOGFRAGMENTTICKETINFO = 41;

  private static final int LAYOUT_DIALOGFRAGMENTTICKETNUMBERSINFO = 42;

  private static final int LAYOUT_DIALOGFRAGMENTTICKETPICKERCAROUSEL = 43;

  private static final int LAYOUT_DIALOGFRAGMENTTICKETPICKERLIST = 44;

  private static final int LAYOUT_DIALOGFRAGMENTTICKETPRIZEINFO = 45;

  private static final int LAYOUT_DIALOGFRAGMENTXLINFO = 46;

  private static final int LAYOUT_DIALOGPROFILEPICTURE = 47;

  private static final int LAYOUT_FRAGMENTACCOUNT = 48;

  private static final int LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU = 49;

  /**
   * Last id of block 0, because (50 - 1) / 50 = 49 / 50 = 0. If this value became 51,
   * fragment_auth0_login would be routed to block 1 while its case stayed in the block 0 switch,
   * and the block 1 switch would then return null for it.
   */
  private static final int LAYOUT_FRAGMENTAUTH0LOGIN = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1. Ids 51 to 100 are resolved by the second inline switch
   * in the single-view getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 51;

  private static final int LAYOUT_FRAGMENTCHANGEDCREDENTIALS = 52;

  private static final int LAYOUT_FRAGMENTCLAIMPRIZE = 53;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 54;

  private static final int LAYOUT_FRAGMENTDRAWRESULTFORTICKETS = 55;

  private static final int LAYOUT_FRAGMENTEXPIREDPASSWORD = 56;

  private static final int LAYOUT_FRAGMENTFINGERPRINT = 57;

  private static final int LAYOUT_FRAGMENTGAMEINFOOVERVIEW = 58;

  /**
   * Example trace: fragment_home is 59, and (59 - 1) / 50 = 58 / 50 = 1, so the block 1 switch
   * creates HomeBinding4 when the tag equals layout/fragment_home_0.
   */
  private static final int LAYOUT_FRAGMENTHOME = 59;

  private static final int LAYOUT_FRAGMENTLOGIN = 60;

  private static final int LAYOUT_FRAGMENTMORE = 61;

  private static final int LAYOUT_FRAGMENTMYTICKETS = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPSCANTICKET = 63;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPTICKETS = 64;

  private static final int LAYOUT_FRAGMENTONBOARDINGSTEPWELCOME = 65;

  private static final int LAYOUT_FRAGMENTPINENTRY = 66;

  private static final int LAYOUT_FRAGMENTPROFILE = 67;

  private static final int LAYOUT_FRAGMENTRESULT = 68;

  private static final int LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE = 69;

  private static final int LAYOUT_FRAGMENTSELECTTICKETENDNUMBERS = 70;

  private static final int LAYOUT_FRAGMENTSELECTTICKETNUMBERS = 71;

  private static final int LAYOUT_FRAGMENTSETTINGS = 72;

  private static final int LAYOUT_FRAGMENTVERIFYAGEMESSAGE = 73;

  private static final int LAYOUT_FRAGMENTWALLET = 74;

  private static final int LAYOUT_HINTVIEW = 75;

  private static final int LAYOUT_INCLUDEACCOUNTSECTION = 76;

  private static final int LAYOUT_INCLUDEBFDCTABANNER = 77;

  private static final int LAYOUT_INCLUDEDEPOSITDONE = 78;

  private static final int LAYOUT_INCLUDEDRAWLOADERROR = 79;

  private static final int LAYOUT_INCLUDEDRAWRESULTCOUNTDOWNINFO = 80;

  private static final int LAYOUT_INCLUDEDRAWRESULTOVERVIEWBALLS = 81;

  private static final int LAYOUT_INCLUDEDRAWRESULTSLUCKYNUMBERS = 82;

  private static final int LAYOUT_INCLUDEDRAWRESULTSPRIZES = 83;

  private static final int LAYOUT_INCLUDELOGINTICKET = 84;

  private static final int LAYOUT_INCLUDEMORESECTION = 85;

  private static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT = 86;

  private static final int LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT = 87;

  private static final int LAYOUT_INCLUDEMYTICKETRESULT = 88;

  private static final int LAYOUT_INCLUDEPASSWORDCHECK = 89;

  private static final int LAYOUT_INCLUDEPRIZECHECKER = 90;

  private static final int LAYOUT_INCLUDEPROFILEBUTTONSECTION = 91;

  private static final int LAYOUT_INCLUDEPROFILEHEADER = 92;

  private static final int LAYOUT_INCLUDEPROFILESECTION = 93;

  private static final int LAYOUT_INCLUDESETTINGSSECTION = 94;

  private static final int LAYOUT_INCLUDETICKETDETAIL = 95;

  private static final int LAYOUT_INCLUDETICKETDETAILFOOTER = 96;

  private static final int LAYOUT_INCLUDETILEDRAWRESULTDELAYED = 97;

  private static final int LAYOUT_INCLUDETILEDRAWRESULTDURINGDRAW = 98;

  private static final int LAYOUT_INCLUDETILEHOMEAFTERDRAW = 99;

  /**
   * Last id of block 1, since (100 - 1) / 50 = 99 / 50 = 1; the next constant, 101, already
   * belongs to block 2.
   */
  private static final int LAYOUT_INCLUDETILEHOMEBEFOREDRAW = 100;

  /**
   * First id of block 2: (101 - 1) / 50 = 2. Ids 101 to 150 never reach an inline switch and are
   * passed to bindTileAndItemLayouts.
   */
  private static final int LAYOUT_INCLUDETILEHOMEDRAWDELAYED = 101;

  private static final int LAYOUT_INCLUDETILEHOMEDURINGDRAW = 102;

  private static final int LAYOUT_INCLUDETILEHOMEQUICKPICK = 103;

  private static final int LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING = 104;

  private static final int LAYOUT_INCLUDETOOLBAR = 105;

  private static final int LAYOUT_INCLUDETOOLBARPLAY = 106;

  private static final int LAYOUT_INCLUDETOOLBARRESULT = 107;

  private static final int LAYOUT_INCLUDETOOLBARTRANSPARENT = 108;

  private static final int LAYOUT_INCLUDETOOLBARWRAPPED = 109;

  private static final int LAYOUT_INCLUDEVERIFYAGEMESSAGE = 110;

  private static final int LAYOUT_ITEMBFDGRIDBUNDLE = 111;

  private static final int LAYOUT_ITEMCAROUSELDATE = 112;

  private static final int LAYOUT_ITEMCONFIRMATIONTICKET = 113;

  private static final int LAYOUT_ITEMCONFIRMATIONTICKETMILJOENENSPEL = 114;

  private static final int LAYOUT_ITEMCONTROLPAGETICKET = 115;

  private static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD = 116;

  private static final int LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP = 117;

  /**
   * Example trace: item_draw is 118, and (118 - 1) / 50 = 117 / 50 = 2, so bindTileAndItemLayouts
   * returns an ItemDrawBinding for it.
   */
  private static final int LAYOUT_ITEMDRAW = 118;

  private static final int LAYOUT_ITEMDRAWRESULTANIMJOUWLOTEN = 119;

  private static final int LAYOUT_ITEMDRAWRESULTEXTRAPRIZEFOOTNOTE = 120;

  private static final int LAYOUT_ITEMDRAWRESULTSECTIONCODES = 121;

  private static final int LAYOUT_ITEMDRAWRESULTSEPERATOR = 122;

  private static final int LAYOUT_ITEMDRAWRESULTTICKETNUMBERS = 123;

  private static final int LAYOUT_ITEMDRAWRESULTTICKETPRIZEBLOCK = 124;

  private static final int LAYOUT_ITEMDRAWRESULTTICKETPRIZENUMBERS = 125;

  private static final int LAYOUT_ITEMENDNUMBERS = 126;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL = 127;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL = 128;

  private static final int LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF = 129;

  private static final int LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL = 130;

  private static final int LAYOUT_ITEMHOMEBLOCKNOVISUAL = 131;

  private static final int LAYOUT_ITEMHOMEBLOCKOTHER = 132;

  private static final int LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUAL = 133;

  private static final int LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUALGRADIENT = 134;

  private static final int LAYOUT_ITEMHOMEHEADERBLOCKOTHER = 135;

  private static final int LAYOUT_ITEMMYTICKETSLOOKAHEAD = 136;

  private static final int LAYOUT_ITEMMYTICKETSNOPARTICIPATION = 137;

  private static final int LAYOUT_ITEMORDERSUCCESSTICKET = 138;

  private static final int LAYOUT_ITEMORDERTICKET = 139;

  private static final int LAYOUT_ITEMREGULARTICKETNUMBER = 140;

  private static final int LAYOUT_ITEMREGULARTICKETNUMBERHEADER = 141;

  private static final int LAYOUT_ITEMTICKETBUSY = 142;

  private static final int LAYOUT_ITEMTICKETCHECKDRAWRESULT = 143;

  private static final int LAYOUT_ITEMTICKETNORESULT = 144;

  private static final int LAYOUT_ITEMTICKETNUMBER = 145;

  private static final int LAYOUT_ITEMTICKETOPTIONITEM = 146;

  private static final int LAYOUT_ITEMTICKETOPTIONITEMREWORK = 147;

  private static final int LAYOUT_ITEMTICKETOPTIONPICKER = 148;

  private static final int LAYOUT_ITEMTICKETPICKERENDNUMBERS = 149;

  /**
   * Last id of block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT = 150;

  /**
   * First id of block 3: (151 - 1) / 50 = 3, so this id and every higher constant are resolved by
   * bindItemAndViewLayouts.
   */
  private static final int LAYOUT_ITEMTICKETPUBLISHEDRESULT = 151;

  private static final int LAYOUT_ITEMTICKETRESULT = 152;

  private static final int LAYOUT_ITEMTICKETRESULTDISCLAIMER = 153;

  private static final int LAYOUT_ITEMTICKETRESULTNOTICKETSYET = 154;

  private static final int LAYOUT_ITEMTICKETRESULTNOTPLAYING = 155;

  private static final int LAYOUT_ITEMTICKETRESULTPLAYING = 156;

  private static final int LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED = 157;

  private static final int LAYOUT_ITEMTICKETRESULTSUBSCRIPTION = 158;

  private static final int LAYOUT_ITEMVERIFYAGESELECTBANK = 159;

  private static final int LAYOUT_ITEMXLTICKETNUMBER = 160;

  private static final int LAYOUT_ITEMXLTICKETNUMBERHEADER = 161;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULT = 162;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFIVE = 163;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFOUR = 164;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULTONE = 165;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTHREE = 166;

  private static final int LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTWO = 167;

  private static final int LAYOUT_SPINNERNUMBERBALLVIEWRESULT = 168;

  private static final int LAYOUT_TILEGAMEINFOCOLLAPSETHINTITLE = 169;

  private static final int LAYOUT_TILEGAMEINFOCOLLAPSEWITHPRIMARYBUTTON = 170;

  private static final int LAYOUT_TILEGAMEINFOCOLLAPSEWITHSECONDARYBUTTON = 171;

  private static final int LAYOUT_TILEGAMEINFOIMAGEWITHSECONDARYBUTTON = 172;

  private static final int LAYOUT_TILEGAMEINFOVIDEOPLACEHOLDER = 173;

  private static final int LAYOUT_TILEMILJOENESPELTICKET = 174;

  private static final int LAYOUT_TILEMILJOENESPELTICKETEMPTY = 175;

  private static final int LAYOUT_VIEWANIMATEDBALLDROP = 176;

  private static final int LAYOUT_VIEWANIMATEDENVELOPE = 177;

  private static final int LAYOUT_VIEWBALLROW = 178;

  private static final int LAYOUT_VIEWCALENDARDIALOG = 179;

  private static final int LAYOUT_VIEWCAROUSELFRAME = 180;

  private static final int LAYOUT_VIEWERROR = 181;

  /**
   * Example trace: view_loading is 182, and (182 - 1) / 50 = 181 / 50 = 3, so the single-view call
   * reaches bindItemAndViewLayouts and gets a ViewLoadingBinding. The View-array overload has no
   * case for 182 and returns null for this layout.
   */
  private static final int LAYOUT_VIEWLOADING = 182;

  private static final int LAYOUT_VIEWMAINTENANCE = 183;

  private static final int LAYOUT_VIEWNAVIGATIONSTEPPER = 184;

  private static final int LAYOUT_VIEWOJTHUSKY = 185;

  private static final int LAYOUT_VIEWOJTSTAR = 186;

  private static final int LAYOUT_VIEWOJTSTARBACKGROUND = 187;

  private static final int LAYOUT_VIEWOJTSTARBACKGROUND2023 = 188;

  private static final int LAYOUT_VIEWTICKETSIZESELECTOR = 189;

  private static final int LAYOUT_VIEWTICKETSCALENDAR = 190;

  private static final int LAYOUT_VIEWTICKETSCALENDARDAY = 191;

  private static final int LAYOUT_VIEWTICKETSCALENDARFRAME = 192;

  private static final int LAYOUT_VIEWVERIFYAGEERROR = 193;

  /**
   * Highest id, and equal to the initial capacity of the lookup table. Block 3 reaches up to 200,
   * because (200 - 1) / 50 = 3. An id of 201 would give 200 / 50 = 4, and getDataBinder has no
   * branch for block 4, so it would return null for that layout.
   */
  private static final int LAYOUT_VIEWXLSWITCH = 194;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * of 194 equals the number of puts in the static block, so the internal arrays need not grow
   * during initialisation. SparseIntArray keeps its keys sorted and finds them by binary search,
   * with no boxing of int keys. The field is public, so a put or delete made anywhere else changes
   * what both getDataBinder overloads return.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(194);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs one R.layout id with one local id. A second put with the same R.layout id
    // would replace the earlier value. Two layouts given the same local id would both be routed to
    // one case and checked against one tag. The entries follow the alphabetical order of the
    // constants, so a gap in the sequence 1 to 194 is easy to spot.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_auth0_mfa, LAYOUT_ACCOUNTAUTH0MFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_menu_item_view, LAYOUT_ACCOUNTMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_list, LAYOUT_ACTIVITYDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_draw_result_incoming, LAYOUT_ACTIVITYDRAWRESULTINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_wrapper, LAYOUT_ACTIVITYFRAGMENTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_failed, LAYOUT_ACTIVITYLOGINFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modal, LAYOUT_ACTIVITYMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_not_compatible, LAYOUT_ACTIVITYNOTCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_migration_rationale, LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rationale, LAYOUT_ACTIVITYRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_barcode, LAYOUT_ACTIVITYREADBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket, LAYOUT_ACTIVITYSCANTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket_login, LAYOUT_ACTIVITYSCANTICKETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ticket_end_numbers, LAYOUT_ACTIVITYSELECTTICKETENDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ticket_numbers, LAYOUT_ACTIVITYSELECTTICKETNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_friend, LAYOUT_ACTIVITYSPEAKFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_detail, LAYOUT_ACTIVITYTICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tickets_result_overview, LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age, LAYOUT_ACTIVITYVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_age_success, LAYOUT_ACTIVITYVERIFYAGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_error, LAYOUT_ALERTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animated_draw_result_view, LAYOUT_ANIMATEDDRAWRESULTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ball_row_subscription_order_success, LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.controlpage_miljoenenspel_ticket, LAYOUT_CONTROLPAGEMILJOENENSPELTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_closed_draw, LAYOUT_DIALOGFRAGMENTCLOSEDDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_cross_sell_ticket_info, LAYOUT_DIALOGFRAGMENTCROSSSELLTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_explanation, LAYOUT_DIALOGFRAGMENTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_block_explanation, LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_play_overview_subscription, LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_player_id, LAYOUT_DIALOGFRAGMENTPLAYERID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ticket_info, LAYOUT_DIALOGFRAGMENTTICKETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ticket_numbers_info, LAYOUT_DIALOGFRAGMENTTICKETNUMBERSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ticket_picker_carousel, LAYOUT_DIALOGFRAGMENTTICKETPICKERCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ticket_picker_list, LAYOUT_DIALOGFRAGMENTTICKETPICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ticket_prize_info, LAYOUT_DIALOGFRAGMENTTICKETPRIZEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_xl_info, LAYOUT_DIALOGFRAGMENTXLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_picture, LAYOUT_DIALOGPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu_item_sub_menu, LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth0_login, LAYOUT_FRAGMENTAUTH0LOGIN);
    // First layout numbered above 50, so this entry and the ones after it, up to
    // include_tile_home_before_draw, point into the block 1 switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_changed_credentials, LAYOUT_FRAGMENTCHANGEDCREDENTIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_prize, LAYOUT_FRAGMENTCLAIMPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw_result_for_tickets, LAYOUT_FRAGMENTDRAWRESULTFORTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expired_password, LAYOUT_FRAGMENTEXPIREDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint, LAYOUT_FRAGMENTFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_info_overview, LAYOUT_FRAGMENTGAMEINFOOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_scan_ticket, LAYOUT_FRAGMENTONBOARDINGSTEPSCANTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_tickets, LAYOUT_FRAGMENTONBOARDINGSTEPTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_step_welcome, LAYOUT_FRAGMENTONBOARDINGSTEPWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pin_entry, LAYOUT_FRAGMENTPINENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank_to_verify_age, LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_ticket_end_numbers, LAYOUT_FRAGMENTSELECTTICKETENDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_ticket_numbers, LAYOUT_FRAGMENTSELECTTICKETNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_age_message, LAYOUT_FRAGMENTVERIFYAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_view, LAYOUT_HINTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_account_section, LAYOUT_INCLUDEACCOUNTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bfd_cta_banner, LAYOUT_INCLUDEBFDCTABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_deposit_done, LAYOUT_INCLUDEDEPOSITDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_load_error, LAYOUT_INCLUDEDRAWLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_result_countdown_info, LAYOUT_INCLUDEDRAWRESULTCOUNTDOWNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_result_overview_balls, LAYOUT_INCLUDEDRAWRESULTOVERVIEWBALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_results_lucky_numbers, LAYOUT_INCLUDEDRAWRESULTSLUCKYNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_draw_results_prizes, LAYOUT_INCLUDEDRAWRESULTSPRIZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_login_ticket, LAYOUT_INCLUDELOGINTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_more_section, LAYOUT_INCLUDEMORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_checked_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_published_result, LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ticket_result, LAYOUT_INCLUDEMYTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_password_check, LAYOUT_INCLUDEPASSWORDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_prize_checker, LAYOUT_INCLUDEPRIZECHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_button_section, LAYOUT_INCLUDEPROFILEBUTTONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_header, LAYOUT_INCLUDEPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_profile_section, LAYOUT_INCLUDEPROFILESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_settings_section, LAYOUT_INCLUDESETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_detail, LAYOUT_INCLUDETICKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ticket_detail_footer, LAYOUT_INCLUDETICKETDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_draw_result_delayed, LAYOUT_INCLUDETILEDRAWRESULTDELAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_draw_result_during_draw, LAYOUT_INCLUDETILEDRAWRESULTDURINGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_after_draw, LAYOUT_INCLUDETILEHOMEAFTERDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_before_draw, LAYOUT_INCLUDETILEHOMEBEFOREDRAW);
    // From include_tile_home_draw_delayed (101) onward, the entries map to ids that
    // bindTileAndItemLayouts resolves, not the inline switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_draw_delayed, LAYOUT_INCLUDETILEHOMEDRAWDELAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_during_draw, LAYOUT_INCLUDETILEHOMEDURINGDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_quick_pick, LAYOUT_INCLUDETILEHOMEQUICKPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tile_home_responsible_gaming, LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_play, LAYOUT_INCLUDETOOLBARPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_result, LAYOUT_INCLUDETOOLBARRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_transparent, LAYOUT_INCLUDETOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_wrapped, LAYOUT_INCLUDETOOLBARWRAPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_verify_age_message, LAYOUT_INCLUDEVERIFYAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bfd_grid_bundle, LAYOUT_ITEMBFDGRIDBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_date, LAYOUT_ITEMCAROUSELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_ticket, LAYOUT_ITEMCONFIRMATIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmation_ticket_miljoenenspel, LAYOUT_ITEMCONFIRMATIONTICKETMILJOENENSPEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controlpage_ticket, LAYOUT_ITEMCONTROLPAGETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_child, LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_payment_method_group, LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw, LAYOUT_ITEMDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_anim_jouw_loten, LAYOUT_ITEMDRAWRESULTANIMJOUWLOTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_extra_prize_footnote, LAYOUT_ITEMDRAWRESULTEXTRAPRIZEFOOTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_section_codes, LAYOUT_ITEMDRAWRESULTSECTIONCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_seperator, LAYOUT_ITEMDRAWRESULTSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_ticket_numbers, LAYOUT_ITEMDRAWRESULTTICKETNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_ticket_prize_block, LAYOUT_ITEMDRAWRESULTTICKETPRIZEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_result_ticket_prize_numbers, LAYOUT_ITEMDRAWRESULTTICKETPRIZENUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_end_numbers, LAYOUT_ITEMENDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_full, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_background_visual_gradient_half, LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_foreground_visual, LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_no_visual, LAYOUT_ITEMHOMEBLOCKNOVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_block_other, LAYOUT_ITEMHOMEBLOCKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_block_background_visual, LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_block_background_visual_gradient, LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUALGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header_block_other, LAYOUT_ITEMHOMEHEADERBLOCKOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytickets_look_ahead, LAYOUT_ITEMMYTICKETSLOOKAHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytickets_no_participation, LAYOUT_ITEMMYTICKETSNOPARTICIPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_success_ticket, LAYOUT_ITEMORDERSUCCESSTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_ticket, LAYOUT_ITEMORDERTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regular_ticket_number, LAYOUT_ITEMREGULARTICKETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_regular_ticket_number_header, LAYOUT_ITEMREGULARTICKETNUMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_busy, LAYOUT_ITEMTICKETBUSY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_check_draw_result, LAYOUT_ITEMTICKETCHECKDRAWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_no_result, LAYOUT_ITEMTICKETNORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_number, LAYOUT_ITEMTICKETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_option_item, LAYOUT_ITEMTICKETOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_option_item_rework, LAYOUT_ITEMTICKETOPTIONITEMREWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_option_picker, LAYOUT_ITEMTICKETOPTIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_picker_end_numbers, LAYOUT_ITEMTICKETPICKERENDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_checked_result, LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT);
    // item_ticket_published_result is 151, the first entry whose case is in
    // bindItemAndViewLayouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_published_result, LAYOUT_ITEMTICKETPUBLISHEDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result, LAYOUT_ITEMTICKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_disclaimer, LAYOUT_ITEMTICKETRESULTDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_no_tickets_yet, LAYOUT_ITEMTICKETRESULTNOTICKETSYET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_not_playing, LAYOUT_ITEMTICKETRESULTNOTPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing, LAYOUT_ITEMTICKETRESULTPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_playing_checked, LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_result_subscription, LAYOUT_ITEMTICKETRESULTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_verify_age_select_bank, LAYOUT_ITEMVERIFYAGESELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_ticket_number, LAYOUT_ITEMXLTICKETNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xl_ticket_number_header, LAYOUT_ITEMXLTICKETNUMBERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result, LAYOUT_SELECTEDNUMBERBALLVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result_five, LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result_four, LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result_one, LAYOUT_SELECTEDNUMBERBALLVIEWRESULTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result_three, LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_number_ball_view_result_two, LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_number_ball_view_result, LAYOUT_SPINNERNUMBERBALLVIEWRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_collapse_thin_title, LAYOUT_TILEGAMEINFOCOLLAPSETHINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_collapse_with_primary_button, LAYOUT_TILEGAMEINFOCOLLAPSEWITHPRIMARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_collapse_with_secondary_button, LAYOUT_TILEGAMEINFOCOLLAPSEWITHSECONDARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_image_with_secondary_button, LAYOUT_TILEGAMEINFOIMAGEWITHSECONDARYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_game_info_video_placeholder, LAYOUT_TILEGAMEINFOVIDEOPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_miljoenespel_ticket, LAYOUT_TILEMILJOENESPELTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_miljoenespel_ticket_empty, LAYOUT_TILEMILJOENESPELTICKETEMPTY);
    // view_animated_ball_drop is one of eight layouts here whose bindings are built from a View
    // array. The other seven are view_animated_envelope, view_carousel_frame, view_ojt_husky,
    // view_ojt_star_background, view_ticket_size_selector, view_tickets_calendar_day and
    // view_xl_switch. Only these eight have cases in the View-array getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animated_ball_drop, LAYOUT_VIEWANIMATEDBALLDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_animated_envelope, LAYOUT_VIEWANIMATEDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_row, LAYOUT_VIEWBALLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_dialog, LAYOUT_VIEWCALENDARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_carousel_frame, LAYOUT_VIEWCAROUSELFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error, LAYOUT_VIEWERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_maintenance, LAYOUT_VIEWMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_stepper, LAYOUT_VIEWNAVIGATIONSTEPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ojt_husky, LAYOUT_VIEWOJTHUSKY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ojt_star, LAYOUT_VIEWOJTSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ojt_star_background, LAYOUT_VIEWOJTSTARBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ojt_star_background_2023, LAYOUT_VIEWOJTSTARBACKGROUND2023);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ticket_size_selector, LAYOUT_VIEWTICKETSIZESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar, LAYOUT_VIEWTICKETSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_day, LAYOUT_VIEWTICKETSCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tickets_calendar_frame, LAYOUT_VIEWTICKETSCALENDARFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verify_age_error, LAYOUT_VIEWVERIFYAGEERROR);
    // Last entry. The table now holds exactly 194 keys, which matches the highest constant and the
    // initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_xl_switch, LAYOUT_VIEWXLSWITCH);
  }

  /**
   * Handles local ids 101 to 150, block 2 of the single-view getDataBinder. For a matching case it
   * constructs the binding only when the tag equals the one string that case expects; otherwise it
   * throws IllegalArgumentException naming the layout and the tag received. An id with no case
   * here falls out of the switch and returns null. A direct caller bypasses the null-tag check
   * that getDataBinder makes first. In that case a null tag fails the equals test and ends in the
   * IllegalArgumentException, with Received: null in the message.
   */
  public static ViewDataBinding bindTileAndItemLayouts(DataBindingComponent componentRoot, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Every case follows one shape: compare the tag, then construct and return, or throw. Each
      // branch ends in return or throw, so no case falls through to the next. This line alone ties
      // the layout to its class; the two names need not match. include_tile_home_draw_delayed is
      // bound as HomeHeaderBinding2, and choosing another class here changes the type callers
      // receive for this layout.
      case  LAYOUT_INCLUDETILEHOMEDRAWDELAYED: {
        // The literal is the receiver of equals, so a null or non-String tag gives false instead
        // of a NullPointerException or ClassCastException. Each layout accepts exactly one tag:
        // layout/, then the layout name, then _0. Renaming a layout breaks the R.layout reference
        // in the static block at compile time, but the tag literals are plain text and have to be
        // updated by hand.
        if ("layout/include_tile_home_draw_delayed_0".equals(tag)) {
          return new HomeHeaderBinding2(componentRoot, view);
        }
        // String concatenation puts the received tag into the message through its toString, so a
        // mismatch shows its value. Example: passing a view tagged layout/include_toolbar_0 with
        // the draw-delayed layout id produces a message ending in Received:
        // layout/include_toolbar_0.
        throw new IllegalArgumentException("The tag for include_tile_home_draw_delayed is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETILEHOMEDURINGDRAW: {
        if ("layout/include_tile_home_during_draw_0".equals(tag)) {
          return new IncludeTileHomeDuringDrawBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_tile_home_during_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETILEHOMEQUICKPICK: {
        if ("layout/include_tile_home_quick_pick_0".equals(tag)) {
          return new HomeTicketsBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_tile_home_quick_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETILEHOMERESPONSIBLEGAMING: {
        if ("layout/include_tile_home_responsible_gaming_0".equals(tag)) {
          return new TitleDescriptionBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_tile_home_responsible_gaming is invalid. Received: " + tag);
      }
      // include_toolbar and include_toolbar_wrapped, further down, both produce ToolbarBinding7.
      // The two cases differ only in the tag each accepts, and any change to ToolbarBinding7
      // applies to both layouts.
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new ToolbarBinding7(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARPLAY: {
        if ("layout/include_toolbar_play_0".equals(tag)) {
          return new NavigationToolbarBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_play is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARRESULT: {
        if ("layout/include_toolbar_result_0".equals(tag)) {
          return new ToolbarBinding10(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_result is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARTRANSPARENT: {
        if ("layout/include_toolbar_transparent_0".equals(tag)) {
          return new ToolbarBinding9(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_transparent is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBARWRAPPED: {
        if ("layout/include_toolbar_wrapped_0".equals(tag)) {
          return new ToolbarBinding7(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar_wrapped is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEVERIFYAGEMESSAGE: {
        if ("layout/include_verify_age_message_0".equals(tag)) {
          return new IncludeVerifyAgeMessageBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for include_verify_age_message is invalid. Received: " + tag);
      }
      // ItemBfdGridBundleBinding is imported from the databinding package, not app.databinding.
      // Binding classes from either package are constructed here in the same way.
      case  LAYOUT_ITEMBFDGRIDBUNDLE: {
        if ("layout/item_bfd_grid_bundle_0".equals(tag)) {
          return new ItemBfdGridBundleBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_bfd_grid_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELDATE: {
        if ("layout/item_carousel_date_0".equals(tag)) {
          return new DateHeaderBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONTICKET: {
        if ("layout/item_confirmation_ticket_0".equals(tag)) {
          return new TicketListBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONFIRMATIONTICKETMILJOENENSPEL: {
        if ("layout/item_confirmation_ticket_miljoenenspel_0".equals(tag)) {
          return new TicketCardBinding3(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_confirmation_ticket_miljoenenspel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTROLPAGETICKET: {
        if ("layout/item_controlpage_ticket_0".equals(tag)) {
          return new TicketCardBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_controlpage_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITPAYMENTMETHODCHILD: {
        if ("layout/item_deposit_payment_method_child_0".equals(tag)) {
          return new ItemDepositPaymentMethodChildBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_payment_method_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPOSITPAYMENTMETHODGROUP: {
        if ("layout/item_deposit_payment_method_group_0".equals(tag)) {
          return new ItemDepositPaymentMethodGroupBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_payment_method_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAW: {
        if ("layout/item_draw_0".equals(tag)) {
          return new ItemDrawBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTANIMJOUWLOTEN: {
        if ("layout/item_draw_result_anim_jouw_loten_0".equals(tag)) {
          return new ItemDrawResultAnimJouwLotenBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_anim_jouw_loten is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTEXTRAPRIZEFOOTNOTE: {
        if ("layout/item_draw_result_extra_prize_footnote_0".equals(tag)) {
          return new ItemDrawResultExtraPrizeFootnoteBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_extra_prize_footnote is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTSECTIONCODES: {
        if ("layout/item_draw_result_section_codes_0".equals(tag)) {
          return new ItemDrawResultSectionCodesBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_section_codes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTSEPERATOR: {
        if ("layout/item_draw_result_seperator_0".equals(tag)) {
          return new ItemDrawResultSeperatorBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_seperator is invalid. Received: " + tag);
      }
      // TicketNumbersBinding also serves item_ticket_picker_end_numbers, id 149. Both list items
      // share one binding class and are told apart only by the tag their case accepts.
      case  LAYOUT_ITEMDRAWRESULTTICKETNUMBERS: {
        if ("layout/item_draw_result_ticket_numbers_0".equals(tag)) {
          return new TicketNumbersBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_ticket_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTTICKETPRIZEBLOCK: {
        if ("layout/item_draw_result_ticket_prize_block_0".equals(tag)) {
          return new TicketSummaryBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_ticket_prize_block is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWRESULTTICKETPRIZENUMBERS: {
        if ("layout/item_draw_result_ticket_prize_numbers_0".equals(tag)) {
          return new ItemDrawResultTicketPrizeNumbersBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_draw_result_ticket_prize_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENDNUMBERS: {
        if ("layout/item_end_numbers_0".equals(tag)) {
          return new LanriRenRangeBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_end_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUAL: {
        if ("layout/item_home_block_background_visual_0".equals(tag)) {
          return new HomePageBlockBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTFULL: {
        if ("layout/item_home_block_background_visual_gradient_full_0".equals(tag)) {
          return new HomePageBlockBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_full is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKBACKGROUNDVISUALGRADIENTHALF: {
        if ("layout/item_home_block_background_visual_gradient_half_0".equals(tag)) {
          return new HomePageBlockBinding3(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_background_visual_gradient_half is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKFOREGROUNDVISUAL: {
        if ("layout/item_home_block_foreground_visual_0".equals(tag)) {
          return new HomePageBlockBinding4(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_foreground_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKNOVISUAL: {
        if ("layout/item_home_block_no_visual_0".equals(tag)) {
          return new HomePageBlockBinding6(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_no_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBLOCKOTHER: {
        if ("layout/item_home_block_other_0".equals(tag)) {
          return new SingleLayoutBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_block_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUAL: {
        if ("layout/item_home_header_block_background_visual_0".equals(tag)) {
          return new HomePageHeaderBlockBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header_block_background_visual is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERBLOCKBACKGROUNDVISUALGRADIENT: {
        if ("layout/item_home_header_block_background_visual_gradient_0".equals(tag)) {
          return new HomePageHeaderBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header_block_background_visual_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHEADERBLOCKOTHER: {
        if ("layout/item_home_header_block_other_0".equals(tag)) {
          return new ItemHomeHeaderBlockOtherBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_home_header_block_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTICKETSLOOKAHEAD: {
        if ("layout/item_mytickets_look_ahead_0".equals(tag)) {
          return new LookAheadButtonBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_mytickets_look_ahead is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTICKETSNOPARTICIPATION: {
        if ("layout/item_mytickets_no_participation_0".equals(tag)) {
          return new MyTicketDrawBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_mytickets_no_participation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUCCESSTICKET: {
        if ("layout/item_order_success_ticket_0".equals(tag)) {
          return new SubscriptionOrderBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_order_success_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERTICKET: {
        if ("layout/item_order_ticket_0".equals(tag)) {
          return new ItemOrderTicketBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_order_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGULARTICKETNUMBER: {
        if ("layout/item_regular_ticket_number_0".equals(tag)) {
          return new TicketNumberBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_ticket_number is invalid. Received: " + tag);
      }
      // TicketHeaderBinding is shared with item_xl_ticket_number_header. That case is in
      // bindItemAndViewLayouts because its id, 161, falls in block 3: (161 - 1) / 50 = 3.
      case  LAYOUT_ITEMREGULARTICKETNUMBERHEADER: {
        if ("layout/item_regular_ticket_number_header_0".equals(tag)) {
          return new TicketHeaderBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_regular_ticket_number_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETBUSY: {
        if ("layout/item_ticket_busy_0".equals(tag)) {
          return new TextOnlyBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_busy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETCHECKDRAWRESULT: {
        if ("layout/item_ticket_check_draw_result_0".equals(tag)) {
          return new ResultCheckBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_check_draw_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETNORESULT: {
        if ("layout/item_ticket_no_result_0".equals(tag)) {
          return new OneTicketBinding3(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_no_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETNUMBER: {
        if ("layout/item_ticket_number_0".equals(tag)) {
          return new TicketNumberBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETOPTIONITEM: {
        if ("layout/item_ticket_option_item_0".equals(tag)) {
          return new TicketTypeBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETOPTIONITEMREWORK: {
        if ("layout/item_ticket_option_item_rework_0".equals(tag)) {
          return new ItemTicketOptionItemReworkBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_option_item_rework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETOPTIONPICKER: {
        if ("layout/item_ticket_option_picker_0".equals(tag)) {
          return new DrawResultBinding6(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_option_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETPICKERENDNUMBERS: {
        if ("layout/item_ticket_picker_end_numbers_0".equals(tag)) {
          return new TicketNumbersBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_picker_end_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETPUBLISHEDCHECKEDRESULT: {
        if ("layout/item_ticket_published_checked_result_0".equals(tag)) {
          return new TicketPublishedBinding(componentRoot, view);
        }
        // Last case of this method, for id 150; item_ticket_published_result, at 151, is handled
        // by bindItemAndViewLayouts.
        throw new IllegalArgumentException("The tag for item_ticket_published_checked_result is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. Every id from 101 to 150 has a case, so through
    // getDataBinder this line is never reached; null comes back only when a direct caller passes
    // an id from another block, such as 5 or 182.
    return null;
  }

  /**
   * Handles local ids 151 to 194, block 3 of the single-view getDataBinder, by the same compare,
   * then construct or throw rule as bindTileAndItemLayouts. Eight of its layouts have bindings
   * whose constructors take a View array. For those, the single view is wrapped in a one-element
   * array, so the same class serves this path and the View-array getDataBinder overload. An id
   * with no case returns null.
   */
  public static ViewDataBinding bindItemAndViewLayouts(DataBindingComponent componentRoot, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ITEMTICKETPUBLISHEDRESULT: {
        if ("layout/item_ticket_published_result_0".equals(tag)) {
          // item_ticket_published_result and item_ticket_result get different classes,
          // MyTicketResultBinding and MyTicketResultBinding2. Code that casts the returned
          // ViewDataBinding must cast to the class that matches the layout it inflated.
          return new MyTicketResultBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_published_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULT: {
        if ("layout/item_ticket_result_0".equals(tag)) {
          return new MyTicketResultBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTDISCLAIMER: {
        if ("layout/item_ticket_result_disclaimer_0".equals(tag)) {
          return new TicketResultDisclaimerBindingImpl(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_disclaimer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTNOTICKETSYET: {
        if ("layout/item_ticket_result_no_tickets_yet_0".equals(tag)) {
          return new OneTicketBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_no_tickets_yet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTNOTPLAYING: {
        if ("layout/item_ticket_result_not_playing_0".equals(tag)) {
          return new OneTicketBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_not_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTPLAYING: {
        if ("layout/item_ticket_result_playing_0".equals(tag)) {
          return new TicketCardBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTPLAYINGCHECKED: {
        if ("layout/item_ticket_result_playing_checked_0".equals(tag)) {
          return new TicketInfoBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_playing_checked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETRESULTSUBSCRIPTION: {
        if ("layout/item_ticket_result_subscription_0".equals(tag)) {
          return new ItemTicketResultSubscriptionBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_result_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVERIFYAGESELECTBANK: {
        if ("layout/item_verify_age_select_bank_0".equals(tag)) {
          return new ArrowItemBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_verify_age_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXLTICKETNUMBER: {
        if ("layout/item_xl_ticket_number_0".equals(tag)) {
          return new TicketNumberBinding4(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_xl_ticket_number is invalid. Received: " + tag);
      }
      // Same class as item_regular_ticket_number_header in block 2. A caller that receives a
      // TicketHeaderBinding cannot tell from the type alone which of the two layouts was inflated.
      case  LAYOUT_ITEMXLTICKETNUMBERHEADER: {
        if ("layout/item_xl_ticket_number_header_0".equals(tag)) {
          return new TicketHeaderBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for item_xl_ticket_number_header is invalid. Received: " + tag);
      }
      // Each of the six selected_number_ball_view_result layouts gets its own binding class, one
      // per suffix, and all six come from the databinding package.
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULT: {
        if ("layout/selected_number_ball_view_result_0".equals(tag)) {
          return new SelectedNumberBallViewResultBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFIVE: {
        if ("layout/selected_number_ball_view_result_five_0".equals(tag)) {
          return new SelectedNumberBallViewResultFiveBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result_five is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULTFOUR: {
        if ("layout/selected_number_ball_view_result_four_0".equals(tag)) {
          return new SelectedNumberBallViewResultFourBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result_four is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULTONE: {
        if ("layout/selected_number_ball_view_result_one_0".equals(tag)) {
          return new SelectedNumberBallViewResultOneBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTHREE: {
        if ("layout/selected_number_ball_view_result_three_0".equals(tag)) {
          return new SelectedNumberBallViewResultThreeBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result_three is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTEDNUMBERBALLVIEWRESULTTWO: {
        if ("layout/selected_number_ball_view_result_two_0".equals(tag)) {
          return new SelectedNumberBallViewResultTwoBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for selected_number_ball_view_result_two is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERNUMBERBALLVIEWRESULT: {
        if ("layout/spinner_number_ball_view_result_0".equals(tag)) {
          return new LogoTextBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for spinner_number_ball_view_result is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOCOLLAPSETHINTITLE: {
        if ("layout/tile_game_info_collapse_thin_title_0".equals(tag)) {
          return new CollapsingSectionBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_collapse_thin_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOCOLLAPSEWITHPRIMARYBUTTON: {
        if ("layout/tile_game_info_collapse_with_primary_button_0".equals(tag)) {
          return new CollapsingSectionBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_collapse_with_primary_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOCOLLAPSEWITHSECONDARYBUTTON: {
        if ("layout/tile_game_info_collapse_with_secondary_button_0".equals(tag)) {
          return new CollapsingContentBindingImpl(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_collapse_with_secondary_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOIMAGEWITHSECONDARYBUTTON: {
        if ("layout/tile_game_info_image_with_secondary_button_0".equals(tag)) {
          return new ActionCardBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_image_with_secondary_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEGAMEINFOVIDEOPLACEHOLDER: {
        if ("layout/tile_game_info_video_placeholder_0".equals(tag)) {
          return new GameInfoVideoButtonBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_game_info_video_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEMILJOENESPELTICKET: {
        if ("layout/tile_miljoenespel_ticket_0".equals(tag)) {
          return new PlayTicketBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_miljoenespel_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_TILEMILJOENESPELTICKETEMPTY: {
        if ("layout/tile_miljoenespel_ticket_empty_0".equals(tag)) {
          return new PlayTicketBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for tile_miljoenespel_ticket_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEDBALLDROP: {
        if ("layout/view_animated_ball_drop_0".equals(tag)) {
          // new View[]{view} hands the binding exactly one root view. The View-array overload
          // calls the same constructor with the caller's whole array, so the class must accept
          // arrays of one or more views.
          return new ImageGridBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animated_ball_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANIMATEDENVELOPE: {
        if ("layout/view_animated_envelope_0".equals(tag)) {
          return new TicketImageBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_animated_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBALLROW: {
        if ("layout/view_ball_row_0".equals(tag)) {
          return new BallRowBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_ball_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDIALOG: {
        if ("layout/view_calendar_dialog_0".equals(tag)) {
          return new WeekCalendarBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCAROUSELFRAME: {
        if ("layout/view_carousel_frame_0".equals(tag)) {
          return new CarouselBinding2(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWERROR: {
        if ("layout/view_error_0".equals(tag)) {
          return new ErrorBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADING: {
        if ("layout/view_loading_0".equals(tag)) {
          return new ViewLoadingBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINTENANCE: {
        if ("layout/view_maintenance_0".equals(tag)) {
          return new FeatureDialogBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONSTEPPER: {
        if ("layout/view_navigation_stepper_0".equals(tag)) {
          return new StepProgressBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_stepper is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOJTHUSKY: {
        if ("layout/view_ojt_husky_0".equals(tag)) {
          // Another binding built from a View array. Like the other seven, it can be reached
          // through both getDataBinder overloads, and both overloads check the same tag string.
          return new RatingBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ojt_husky is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOJTSTAR: {
        if ("layout/view_ojt_star_0".equals(tag)) {
          // view_ojt_star sits between two array-based layouts but its binding takes a plain View.
          // It has no case in the View-array overload, which returns null for it.
          return new ImageOnlyBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_ojt_star is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOJTSTARBACKGROUND: {
        if ("layout/view_ojt_star_background_0".equals(tag)) {
          return new StarRatingBinding4(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ojt_star_background is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOJTSTARBACKGROUND2023: {
        if ("layout/view_ojt_star_background_2023_0".equals(tag)) {
          return new StarsBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_ojt_star_background_2023 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSIZESELECTOR: {
        if ("layout/view_ticket_size_selector_0".equals(tag)) {
          return new TicketSizeBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_ticket_size_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSCALENDAR: {
        if ("layout/view_tickets_calendar_0".equals(tag)) {
          return new CalendarBinding2(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_tickets_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSCALENDARDAY: {
        if ("layout/view_tickets_calendar_day_0".equals(tag)) {
          return new LoadingBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSCALENDARFRAME: {
        if ("layout/view_tickets_calendar_frame_0".equals(tag)) {
          return new ViewTicketsCalendarFrameBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_tickets_calendar_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVERIFYAGEERROR: {
        if ("layout/view_verify_age_error_0".equals(tag)) {
          return new VerifyAgeErrorBinding(componentRoot, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_age_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWXLSWITCH: {
        if ("layout/view_xl_switch_0".equals(tag)) {
          return new ActionButtonsBinding(componentRoot, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_xl_switch is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder only table values from 151 to 194 arrive here, and each has a case
    // above. A direct caller passing an id outside that range gets null from this line.
    return null;
  }

  /**
   * Single-root entry point. It translates layoutId through the table and returns null for an
   * unknown id. For a known id it requires a non-null tag on the root view, then picks the block
   * from the local id: blocks 0 and 1 are switched on inline, and blocks 2 and 3 are delegated to
   * the helpers. Every local id from 1 to 194 has exactly one case, so for a known layout the
   * result is never null. A matching tag returns a binding, and a wrong tag throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent componentRoot, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. A resource id that has no put in
    // the static block therefore yields 0 and takes the method straight to its final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every constant is positive, so this test alone separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so views of unrelated
      // layouts need no tag. The same tag object is then compared in whichever switch or helper
      // handles the block.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error and not answered with
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // block equals (localizedLayoutId - 1) / 50 in integer division: ids 1 to 50 give 0, 51 to
      // 100 give 1, 101 to 150 give 2, and 151 to 200 give 3. Example: id 29 gives 28 / 50 = 0 and
      // lands in this switch. Each switch therefore holds at most 50 labels, and blocks 2 and 3
      // are in separate methods.
      if(block == 0) {
        switch(localizedLayoutId) {
          // Block 0 has one case for each id from 1 to 50. A case placed here for any other id
          // would never run, because the block test has already excluded it.
          case  LAYOUT_ACCOUNTAUTH0MFA: {
            if ("layout/account_auth0_mfa_0".equals(tag)) {
              return new FenvoRaBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for account_auth0_mfa is invalid. Received: " + tag);
          }
          case  LAYOUT_ACCOUNTMENUITEMVIEW: {
            if ("layout/account_menu_item_view_0".equals(tag)) {
              return new DividerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for account_menu_item_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDEPOSIT: {
            if ("layout/activity_deposit_0".equals(tag)) {
              return new ActivityDepositBinding(componentRoot, view);
            }
            // A mismatched tag throws at bind time. Without this throw, a binding built against
            // the wrong view structure would be returned to the caller.
            throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDRAWLIST: {
            if ("layout/activity_draw_list_0".equals(tag)) {
              return new DrawListBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_draw_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYDRAWRESULTINCOMING: {
            if ("layout/activity_draw_result_incoming_0".equals(tag)) {
              return new DrawResultBinding5(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_draw_result_incoming is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
            if ("layout/activity_forgot_password_0".equals(tag)) {
              return new ForgotPasswordBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFRAGMENTWRAPPER: {
            if ("layout/activity_fragment_wrapper_0".equals(tag)) {
              return new FrameBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_fragment_wrapper is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOME: {
            if ("layout/activity_home_0".equals(tag)) {
              return new HomeBinding5(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLOGINFAILED: {
            if ("layout/activity_login_failed_0".equals(tag)) {
              return new ImageTitleButtonBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_login_failed is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMODAL: {
            if ("layout/activity_modal_0".equals(tag)) {
              return new ToolbarLayoutBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_modal is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTCOMPATIBLE: {
            if ("layout/activity_not_compatible_0".equals(tag)) {
              return new ButtonBinding5(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_not_compatible is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYNOTIFICATIONMIGRATIONRATIONALE: {
            if ("layout/activity_notification_migration_rationale_0".equals(tag)) {
              return new ConsentBannerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_notification_migration_rationale is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYONBOARDING: {
            if ("layout/activity_onboarding_0".equals(tag)) {
              return new OnboardingBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
            if ("layout/activity_order_confirmation_0".equals(tag)) {
              return new OrderSuccessBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAY: {
            if ("layout/activity_play_0".equals(tag)) {
              return new PlayDrawOptionsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRATIONALE: {
            if ("layout/activity_rationale_0".equals(tag)) {
              return new RationaleBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_rationale is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYREADBARCODE: {
            if ("layout/activity_read_barcode_0".equals(tag)) {
              return new ReadBarcodeBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_read_barcode is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANTICKET: {
            if ("layout/activity_scan_ticket_0".equals(tag)) {
              return new ScanTicketBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSCANTICKETLOGIN: {
            if ("layout/activity_scan_ticket_login_0".equals(tag)) {
              // The binding classes differ only in the constructor called;
              // activity_scan_ticket_login is bound as ScanTicketLoginFragmentBindingImpl, and the
              // same tag rule applies as in every other case.
              return new ScanTicketLoginFragmentBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_scan_ticket_login is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTTICKETENDNUMBERS: {
            if ("layout/activity_select_ticket_end_numbers_0".equals(tag)) {
              return new CloseSheetBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_ticket_end_numbers is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSELECTTICKETNUMBERS: {
            if ("layout/activity_select_ticket_numbers_0".equals(tag)) {
              return new ToolbarContainerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_select_ticket_numbers is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPEAKFRIEND: {
            if ("layout/activity_speak_friend_0".equals(tag)) {
              return new SingleFrameBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_speak_friend is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new MaintenanceBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTICKETDETAIL: {
            if ("layout/activity_ticket_detail_0".equals(tag)) {
              return new TicketResultBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_ticket_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTICKETSRESULTOVERVIEW: {
            if ("layout/activity_tickets_result_overview_0".equals(tag)) {
              return new TicketsResultOverviewBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_tickets_result_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPGRADE: {
            if ("layout/activity_upgrade_0".equals(tag)) {
              return new ErrorBannerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYAGE: {
            if ("layout/activity_verify_age_0".equals(tag)) {
              return new VerifyAgeBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVERIFYAGESUCCESS: {
            if ("layout/activity_verify_age_success_0".equals(tag)) {
              return new DoneStatusBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_verify_age_success is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIDEO: {
            if ("layout/activity_video_0".equals(tag)) {
              return new VideoPlayerBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
          }
          case  LAYOUT_ALERTERROR: {
            if ("layout/alert_error_0".equals(tag)) {
              return new ResultInfoBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for alert_error is invalid. Received: " + tag);
          }
          case  LAYOUT_ANIMATEDDRAWRESULTVIEW: {
            if ("layout/animated_draw_result_view_0".equals(tag)) {
              return new RevealAnimationBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for animated_draw_result_view is invalid. Received: " + tag);
          }
          case  LAYOUT_BALLROWSUBSCRIPTIONORDERSUCCESS: {
            if ("layout/ball_row_subscription_order_success_0".equals(tag)) {
              return new SelectedNumberRowBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for ball_row_subscription_order_success is invalid. Received: " + tag);
          }
          case  LAYOUT_CONTROLPAGEMILJOENENSPELTICKET: {
            if ("layout/controlpage_miljoenenspel_ticket_0".equals(tag)) {
              return new OverviewBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for controlpage_miljoenenspel_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTCLOSEDDRAW: {
            if ("layout/dialog_fragment_closed_draw_0".equals(tag)) {
              return new RefreshableTextBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_closed_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTCROSSSELLTICKETINFO: {
            if ("layout/dialog_fragment_cross_sell_ticket_info_0".equals(tag)) {
              return new CrossSellInfoBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_cross_sell_ticket_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTEXPLANATION: {
            if ("layout/dialog_fragment_explanation_0".equals(tag)) {
              return new ActionSheetBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTHOMEBLOCKEXPLANATION: {
            if ("layout/dialog_fragment_home_block_explanation_0".equals(tag)) {
              return new HomeBlockExplanationBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_home_block_explanation is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPLAYOVERVIEW: {
            if ("layout/dialog_fragment_play_overview_0".equals(tag)) {
              return new OverviewBinding4(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_play_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPLAYOVERVIEWSUBSCRIPTION: {
            if ("layout/dialog_fragment_play_overview_subscription_0".equals(tag)) {
              return new OverviewSubscriptionBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_play_overview_subscription is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTPLAYERID: {
            if ("layout/dialog_fragment_player_id_0".equals(tag)) {
              return new QrCodeBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_player_id is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTTICKETINFO: {
            if ("layout/dialog_fragment_ticket_info_0".equals(tag)) {
              return new TicketOptionSheetBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ticket_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTTICKETNUMBERSINFO: {
            if ("layout/dialog_fragment_ticket_numbers_info_0".equals(tag)) {
              return new BottomSheetBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ticket_numbers_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTTICKETPICKERCAROUSEL: {
            if ("layout/dialog_fragment_ticket_picker_carousel_0".equals(tag)) {
              return new TicketSelectorBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ticket_picker_carousel is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTTICKETPICKERLIST: {
            if ("layout/dialog_fragment_ticket_picker_list_0".equals(tag)) {
              return new TicketTypeListBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ticket_picker_list is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTTICKETPRIZEINFO: {
            if ("layout/dialog_fragment_ticket_prize_info_0".equals(tag)) {
              return new BottomSheetItemsBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_ticket_prize_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTXLINFO: {
            if ("layout/dialog_fragment_xl_info_0".equals(tag)) {
              return new BottomSheetBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_xl_info is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPROFILEPICTURE: {
            if ("layout/dialog_profile_picture_0".equals(tag)) {
              return new SelectionDrawerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for dialog_profile_picture is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNT: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new VerifyAgeSettingsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTACCOUNTMENUITEMSUBMENU: {
            if ("layout/fragment_account_menu_item_sub_menu_0".equals(tag)) {
              return new AccountMenuBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_account_menu_item_sub_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTAUTH0LOGIN: {
            if ("layout/fragment_auth0_login_0".equals(tag)) {
              return new FeatureStatusBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_auth0_login is invalid. Received: " + tag);
          }
        }
        // Reached only if an id from 1 to 50 had no case above. All 50 are present, so a known
        // block 0 layout either returns a binding or throws.
        return null;
      }
      // Ids 51 to 100. Example: fragment_login is 60, and (60 - 1) / 50 = 59 / 50 = 1.
      if(block == 1) {
        switch(localizedLayoutId) {
          // The order of case labels inside a switch does not change behaviour. Only the block a
          // label's value falls in decides whether it can be reached.
          case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
            if ("layout/fragment_change_password_0".equals(tag)) {
              return new FragmentChangePasswordBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCHANGEDCREDENTIALS: {
            if ("layout/fragment_changed_credentials_0".equals(tag)) {
              return new ChangedCredentialsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_changed_credentials is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCLAIMPRIZE: {
            if ("layout/fragment_claim_prize_0".equals(tag)) {
              return new WinningsDataBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_claim_prize is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDEBUGSETTINGS: {
            if ("layout/fragment_debug_settings_0".equals(tag)) {
              return new DebugSettingsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDRAWRESULTFORTICKETS: {
            if ("layout/fragment_draw_result_for_tickets_0".equals(tag)) {
              return new DrawResultRevealBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_draw_result_for_tickets is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXPIREDPASSWORD: {
            if ("layout/fragment_expired_password_0".equals(tag)) {
              return new PasswordExpiredBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_expired_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFINGERPRINT: {
            if ("layout/fragment_fingerprint_0".equals(tag)) {
              return new FingerprintLoginBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fingerprint is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGAMEINFOOVERVIEW: {
            if ("layout/fragment_game_info_overview_0".equals(tag)) {
              return new GameInfoOverviewBindingImpl(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_info_overview is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBinding4(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new FragmentLoginBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMORE: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new FragmentMoreBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYTICKETS: {
            if ("layout/fragment_my_tickets_0".equals(tag)) {
              return new MyTicketsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGSTEPSCANTICKET: {
            if ("layout/fragment_onboarding_step_scan_ticket_0".equals(tag)) {
              return new OnboardingScanBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_step_scan_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGSTEPTICKETS: {
            if ("layout/fragment_onboarding_step_tickets_0".equals(tag)) {
              return new FragmentOnboardingStepTicketsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_step_tickets is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGSTEPWELCOME: {
            if ("layout/fragment_onboarding_step_welcome_0".equals(tag)) {
              return new OnboardingWelcomeBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_step_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPINENTRY: {
            if ("layout/fragment_pin_entry_0".equals(tag)) {
              return new FragmentPinEntryBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pin_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPROFILE: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new FragmentProfileBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRESULT: {
            if ("layout/fragment_result_0".equals(tag)) {
              return new DrawResultBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTBANKTOVERIFYAGE: {
            if ("layout/fragment_select_bank_to_verify_age_0".equals(tag)) {
              return new VerifyAgeBankBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_bank_to_verify_age is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTTICKETENDNUMBERS: {
            if ("layout/fragment_select_ticket_end_numbers_0".equals(tag)) {
              return new SelectTicketLanriRenBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_ticket_end_numbers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSELECTTICKETNUMBERS: {
            if ("layout/fragment_select_ticket_numbers_0".equals(tag)) {
              return new SelectTicketNumbersBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_select_ticket_numbers is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSETTINGS: {
            if ("layout/fragment_settings_0".equals(tag)) {
              return new SettingsBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVERIFYAGEMESSAGE: {
            if ("layout/fragment_verify_age_message_0".equals(tag)) {
              return new FragmentVerifyAgeMessageBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_age_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTWALLET: {
            if ("layout/fragment_wallet_0".equals(tag)) {
              return new WalletVerifyAgeBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
          }
          case  LAYOUT_HINTVIEW: {
            if ("layout/hint_view_0".equals(tag)) {
              return new ColorBadgeBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for hint_view is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEACCOUNTSECTION: {
            if ("layout/include_account_section_0".equals(tag)) {
              return new DrawableTextBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_account_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEBFDCTABANNER: {
            if ("layout/include_bfd_cta_banner_0".equals(tag)) {
              return new BannerCardBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_bfd_cta_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDEPOSITDONE: {
            if ("layout/include_deposit_done_0".equals(tag)) {
              return new IncludeDepositDoneBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_deposit_done is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRAWLOADERROR: {
            if ("layout/include_draw_load_error_0".equals(tag)) {
              return new TicketButtonBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_draw_load_error is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRAWRESULTCOUNTDOWNINFO: {
            if ("layout/include_draw_result_countdown_info_0".equals(tag)) {
              return new DrawResultCountdownBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_draw_result_countdown_info is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRAWRESULTOVERVIEWBALLS: {
            if ("layout/include_draw_result_overview_balls_0".equals(tag)) {
              return new BallOverviewBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_draw_result_overview_balls is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRAWRESULTSLUCKYNUMBERS: {
            if ("layout/include_draw_results_lucky_numbers_0".equals(tag)) {
              return new DrawResultTotalsBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_draw_results_lucky_numbers is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEDRAWRESULTSPRIZES: {
            if ("layout/include_draw_results_prizes_0".equals(tag)) {
              return new DrawResultBinding3(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_draw_results_prizes is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDELOGINTICKET: {
            if ("layout/include_login_ticket_0".equals(tag)) {
              return new LoginBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_login_ticket is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMORESECTION: {
            if ("layout/include_more_section_0".equals(tag)) {
              return new MoreSectionBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_more_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETPUBLISHEDCHECKEDRESULT: {
            if ("layout/include_my_ticket_published_checked_result_0".equals(tag)) {
              return new TicketRowBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_published_checked_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETPUBLISHEDRESULT: {
            if ("layout/include_my_ticket_published_result_0".equals(tag)) {
              return new TicketWithDividerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_published_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEMYTICKETRESULT: {
            if ("layout/include_my_ticket_result_0".equals(tag)) {
              return new DrawResultRowBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_my_ticket_result is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPASSWORDCHECK: {
            if ("layout/include_password_check_0".equals(tag)) {
              return new PasswordRulesBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_password_check is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPRIZECHECKER: {
            if ("layout/include_prize_checker_0".equals(tag)) {
              return new PrizeDigitsBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_prize_checker is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILEBUTTONSECTION: {
            if ("layout/include_profile_button_section_0".equals(tag)) {
              return new HeaderTitleBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_button_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILEHEADER: {
            if ("layout/include_profile_header_0".equals(tag)) {
              return new ProfileVerifyAgeBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_header is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDEPROFILESECTION: {
            if ("layout/include_profile_section_0".equals(tag)) {
              return new TitleSubtitleBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_profile_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDESETTINGSSECTION: {
            if ("layout/include_settings_section_0".equals(tag)) {
              return new SwitchRowBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_settings_section is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETICKETDETAIL: {
            if ("layout/include_ticket_detail_0".equals(tag)) {
              return new SingleContainerBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_ticket_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETICKETDETAILFOOTER: {
            if ("layout/include_ticket_detail_footer_0".equals(tag)) {
              return new TicketDetailFooterBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_ticket_detail_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEDRAWRESULTDELAYED: {
            if ("layout/include_tile_draw_result_delayed_0".equals(tag)) {
              return new DrawResultIncomingBinding2(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_draw_result_delayed is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEDRAWRESULTDURINGDRAW: {
            if ("layout/include_tile_draw_result_during_draw_0".equals(tag)) {
              return new DrawResultBinding4(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_draw_result_during_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEAFTERDRAW: {
            if ("layout/include_tile_home_after_draw_0".equals(tag)) {
              return new HomeHeaderBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_after_draw is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDETILEHOMEBEFOREDRAW: {
            if ("layout/include_tile_home_before_draw_0".equals(tag)) {
              return new HomeTitleBinding(componentRoot, view);
            }
            throw new IllegalArgumentException("The tag for include_tile_home_before_draw is invalid. Received: " + tag);
          }
        }
        // Same guard as the block 0 return: every id from 51 to 100 has a case, so normal lookups
        // never reach this line.
        return null;
      }
      // Ids 101 to 150. Example: item_ticket_busy is 142, and (142 - 1) / 50 = 141 / 50 = 2. The
      // tag read above is passed along, so the helper does not read it again and relies on the
      // null check already made.
      if(block == 2) {
        return bindTileAndItemLayouts(componentRoot, view, localizedLayoutId, tag);
      }
      // Ids 151 to 200. The table holds no value above 194, so only 151 to 194 reach the helper,
      // and each has a case there.
      if(block == 3) {
        return bindItemAndViewLayouts(componentRoot, view, localizedLayoutId, tag);
      }
    }
    // Returned for an unknown layoutId, where the lookup gave 0, and for any block above 3, which
    // the current numbering never produces.
    return null;
  }

  /**
   * Overload for bindings built over several root views. It reads the same table, but only eight
   * layouts have cases here. Any other known layout, such as view_loading at 182, falls out of the
   * switch and returns null instead of throwing. No block split is applied; the switch works on
   * the local id directly.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is read. A null array would throw
    // NullPointerException at views.length, so callers must pass a non-null array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array go to the binding
      // constructor without a tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These are the same eight layouts whose single-view cases wrap the view in a one-element
      // array. Each of them can be bound through either overload with the same tag.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWANIMATEDBALLDROP: {
          // This tag literal must match the one in the view_animated_ball_drop case of
          // bindItemAndViewLayouts; changing the accepted tag means editing both places.
          if ("layout/view_animated_ball_drop_0".equals(tag)) {
            // The caller's array is passed on as it is, including every view after the first.
            return new ImageGridBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animated_ball_drop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANIMATEDENVELOPE: {
          if ("layout/view_animated_envelope_0".equals(tag)) {
            return new TicketImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_animated_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCAROUSELFRAME: {
          if ("layout/view_carousel_frame_0".equals(tag)) {
            return new CarouselBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_carousel_frame is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOJTHUSKY: {
          if ("layout/view_ojt_husky_0".equals(tag)) {
            return new RatingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ojt_husky is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOJTSTARBACKGROUND: {
          if ("layout/view_ojt_star_background_0".equals(tag)) {
            return new StarRatingBinding4(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ojt_star_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSIZESELECTOR: {
          if ("layout/view_ticket_size_selector_0".equals(tag)) {
            return new TicketSizeBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_ticket_size_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTICKETSCALENDARDAY: {
          if ("layout/view_tickets_calendar_day_0".equals(tag)) {
            return new LoadingBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tickets_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWXLSWITCH: {
          if ("layout/view_xl_switch_0".equals(tag)) {
            return new ActionButtonsBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_xl_switch is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown layout id, and for a known layout that is not one of the eight
    // array-based cases.
    return null;
  }

  /**
   * Lists the other mappers whose layouts should also be resolved; here that is the single mapper
   * from androidx.databinding.library.baseAdapters. A new list is built on every call, so a caller
   * can modify the returned list without affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper object is created on each call; this class keeps no reference to
    // it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
