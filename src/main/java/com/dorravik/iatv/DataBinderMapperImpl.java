/*
 * Resolves layout resource ids to binding objects, and binding variable ids to their names, for
 * the androidx data binding library. A static table turns each R.layout id into a dense number
 * from 1 to 94. getDataBinder looks that number up, checks the root view's tag against one
 * expected string, and constructs the matching binding class around the view. getLayoutId maps a
 * tag back to a layout id through AppContext.idLookup, convertBrIdToString reads a name table
 * built on first use, and collectDependencies supplies two further mappers. Both tables are filled
 * during class initialization, before any method can read them.
 */
package com.dorravik.iatv;

import lookup.AppContext;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.databinding.ActivityActivateBindingImpl;
import com.dorravik.iatv.databinding.ActivityHomeSetBindingImpl;
import com.dorravik.iatv.databinding.ActivityLiveMatchPlayBindingImpl;
import com.dorravik.iatv.databinding.ActivityMain2BindingImpl;
import com.dorravik.iatv.databinding.ActivityMainBindingImpl;
import com.dorravik.iatv.databinding.ActivityMatchByDateBindingImpl;
import com.dorravik.iatv.databinding.ActivityMatchByLeagueBindingImpl;
import com.dorravik.iatv.databinding.ActivityMatchRankBindingImpl;
import com.dorravik.iatv.databinding.ActivityRestrictBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodCategoryBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodCollectsBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodDateilsBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodLatestBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodPlayBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodRecordsBindingImpl;
import com.dorravik.iatv.databinding.ActivityVodSearchBindingImpl;
import com.dorravik.iatv.databinding.ActivityWelcomeBindingImpl;
import com.dorravik.iatv.databinding.DialogAppSetBindingImpl;
import com.dorravik.iatv.databinding.DialogChangePwdBindingImpl;
import com.dorravik.iatv.databinding.DialogChannelPwdKeyBindingImpl;
import com.dorravik.iatv.databinding.DialogFragmentSairBindingImpl;
import com.dorravik.iatv.databinding.DialogInputPwdBindingImpl;
import com.dorravik.iatv.databinding.DialogPwdKeyBindingImpl;
import com.dorravik.iatv.databinding.DialogSubBindingImpl;
import com.dorravik.iatv.databinding.DialogVodRecordBindingImpl;
import com.dorravik.iatv.databinding.FragChannelBindingImpl;
import com.dorravik.iatv.databinding.FragFaqBindingImpl;
import com.dorravik.iatv.databinding.FragFavoriteBindingImpl;
import com.dorravik.iatv.databinding.FragHomeCantoneseBindingImpl;
import com.dorravik.iatv.databinding.FragHomeCantonesePlaybackBindingImpl;
import com.dorravik.iatv.databinding.FragHomeChinaBindingImpl;
import com.dorravik.iatv.databinding.FragHomeChinaPlaybackBindingImpl;
import com.dorravik.iatv.databinding.FragHomeKidsBindingImpl;
import com.dorravik.iatv.databinding.FragHomeMatchBindingImpl;
import com.dorravik.iatv.databinding.FragHomeMovieBindingImpl;
import com.dorravik.iatv.databinding.FragHomeSeriesBindingImpl;
import com.dorravik.iatv.databinding.FragHomeSportsBindingImpl;
import com.dorravik.iatv.databinding.FragLiveBindingImpl;
import com.dorravik.iatv.databinding.FragLiveMatchBindingImpl;
import com.dorravik.iatv.databinding.FragLockBindingImpl;
import com.dorravik.iatv.databinding.FragMenuBindingImpl;
import com.dorravik.iatv.databinding.FragMobileAppBindingImpl;
import com.dorravik.iatv.databinding.FragMoiveBindingImpl;
import com.dorravik.iatv.databinding.FragNotiflationBindingImpl;
import com.dorravik.iatv.databinding.FragRecoBindingImpl;
import com.dorravik.iatv.databinding.FragSearchBindingImpl;
import com.dorravik.iatv.databinding.FragSubBindingImpl;
import com.dorravik.iatv.databinding.FragUserInfoBindingImpl;
import com.dorravik.iatv.databinding.FragVersionInfoBindingImpl;
import com.dorravik.iatv.databinding.ItemCategoryBindingImpl;
import com.dorravik.iatv.databinding.ItemCategoryMovieBindingImpl;
import com.dorravik.iatv.databinding.ItemChannelBindingImpl;
import com.dorravik.iatv.databinding.ItemDialogSubBindingImpl;
import com.dorravik.iatv.databinding.ItemEpgBindingImpl;
import com.dorravik.iatv.databinding.ItemFavoriteBindingImpl;
import com.dorravik.iatv.databinding.ItemFootballMatchBindingImpl;
import com.dorravik.iatv.databinding.ItemFragMenuBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeCantoneseCategoryBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeCantoneseMovieBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeChinaCategoryBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeKidsBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeMatchBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeMenuBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeMovieBindingImpl;
import com.dorravik.iatv.databinding.ItemHomePlaybackDateBindingImpl;
import com.dorravik.iatv.databinding.ItemHomePlaybackEpgBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeSeriesItemBindingImpl;
import com.dorravik.iatv.databinding.ItemHomeSportsChannelBindingImpl;
import com.dorravik.iatv.databinding.ItemLeagueStandingBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveEpgDateBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveMatchBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveMatchChannelBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveMatchDateBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveMatchTeamBindingImpl;
import com.dorravik.iatv.databinding.ItemLiveRecordBindingImpl;
import com.dorravik.iatv.databinding.ItemLockBindingImpl;
import com.dorravik.iatv.databinding.ItemMatchDateBindingImpl;
import com.dorravik.iatv.databinding.ItemMatchLeagueBindingImpl;
import com.dorravik.iatv.databinding.ItemNotiflcationBindingImpl;
import com.dorravik.iatv.databinding.ItemSearchChannelBindingImpl;
import com.dorravik.iatv.databinding.ItemSportsCategoryBindingImpl;
import com.dorravik.iatv.databinding.ItemSportsChannelBindingImpl;
import com.dorravik.iatv.databinding.ItemSubBindingImpl;
import com.dorravik.iatv.databinding.ItemVodDatsilsRecommendBindingImpl;
import com.dorravik.iatv.databinding.ItemVodSearchKeyBindingImpl;
import com.dorravik.iatv.databinding.ItemVodSearchRecordBindingImpl;
import com.dorravik.iatv.databinding.LayoutBarBindingImpl;
import com.dorravik.iatv.databinding.LayoutControlBindingImpl;
import com.dorravik.iatv.databinding.LoginBindingImpl;
import com.dorravik.iatv.databinding.LyBottomMenuBindingImpl;
import com.dorravik.iatv.databinding.LyEpgBindingImpl;
import com.dorravik.iatv.databinding.LyKeyBindingImpl;
import com.dorravik.iatv.databinding.LyVodDateilsSeriesListBindingImpl;
import com.dorravik.iatv.databinding.ViewLiveControlBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the two static tables. Every method here reads them and none writes them, so
 * any instance answers exactly like any other, and all state is shared across instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks.
   * getDataBinder reads 0 as "not a layout this class maps", so no real layout may be given the
   * number 0.
   */
  private static final int LAYOUT_ACTIVITYACTIVATE = 1;

  private static final int LAYOUT_ACTIVITYHOMESET = 2;

  private static final int LAYOUT_ACTIVITYLIVEMATCHPLAY = 3;

  /**
   * Numbers follow layout-name order, so activity_main gets 4 and activity_main2 gets 5. Each
   * keeps its own case and its own tag string.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN2 = 5;

  private static final int LAYOUT_ACTIVITYMATCHBYDATE = 6;

  private static final int LAYOUT_ACTIVITYMATCHBYLEAGUE = 7;

  private static final int LAYOUT_ACTIVITYMATCHRANK = 8;

  private static final int LAYOUT_ACTIVITYRESTRICT = 9;

  private static final int LAYOUT_ACTIVITYVODCATEGORY = 10;

  private static final int LAYOUT_ACTIVITYVODCOLLECTS = 11;

  private static final int LAYOUT_ACTIVITYVODDATEILS = 12;

  private static final int LAYOUT_ACTIVITYVODLATEST = 13;

  private static final int LAYOUT_ACTIVITYVODPLAY = 14;

  private static final int LAYOUT_ACTIVITYVODRECORDS = 15;

  private static final int LAYOUT_ACTIVITYVODSEARCH = 16;

  /**
   * Layouts whose names start with activity_ take numbers 1 to 17, and all of them fall in the
   * first switch section.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 17;

  /**
   * Layouts whose names start with dialog_ take numbers 18 to 25.
   */
  private static final int LAYOUT_DIALOGAPPSET = 18;

  private static final int LAYOUT_DIALOGCHANGEPWD = 19;

  private static final int LAYOUT_DIALOGCHANNELPWDKEY = 20;

  private static final int LAYOUT_DIALOGFRAGMENTSAIR = 21;

  private static final int LAYOUT_DIALOGINPUTPWD = 22;

  private static final int LAYOUT_DIALOGPWDKEY = 23;

  private static final int LAYOUT_DIALOGSUB = 24;

  private static final int LAYOUT_DIALOGVODRECORD = 25;

  /**
   * Layouts whose names start with frag_ take numbers 26 to 49, so the whole group stays in the
   * first section.
   */
  private static final int LAYOUT_FRAGCHANNEL = 26;

  private static final int LAYOUT_FRAGFAQ = 27;

  private static final int LAYOUT_FRAGFAVORITE = 28;

  private static final int LAYOUT_FRAGHOMECANTONESE = 29;

  private static final int LAYOUT_FRAGHOMECANTONESEPLAYBACK = 30;

  private static final int LAYOUT_FRAGHOMECHINA = 31;

  private static final int LAYOUT_FRAGHOMECHINAPLAYBACK = 32;

  private static final int LAYOUT_FRAGHOMEKIDS = 33;

  private static final int LAYOUT_FRAGHOMEMATCH = 34;

  private static final int LAYOUT_FRAGHOMEMOVIE = 35;

  private static final int LAYOUT_FRAGHOMESERIES = 36;

  private static final int LAYOUT_FRAGHOMESPORTS = 37;

  private static final int LAYOUT_FRAGLIVE = 38;

  private static final int LAYOUT_FRAGLIVEMATCH = 39;

  private static final int LAYOUT_FRAGLOCK = 40;

  private static final int LAYOUT_FRAGMENU = 41;

  private static final int LAYOUT_FRAGMOBILEAPP = 42;

  private static final int LAYOUT_FRAGMOIVE = 43;

  private static final int LAYOUT_FRAGNOTIFLATION = 44;

  private static final int LAYOUT_FRAGRECO = 45;

  private static final int LAYOUT_FRAGSEARCH = 46;

  private static final int LAYOUT_FRAGSUB = 47;

  private static final int LAYOUT_FRAGUSERINFO = 48;

  private static final int LAYOUT_FRAGVERSIONINFO = 49;

  /**
   * Last number of the first section: (50 - 1) / 50 = 0. So item_category is handled by the first
   * switch, while every other item_ layout is handled by the second.
   */
  private static final int LAYOUT_ITEMCATEGORY = 50;

  /**
   * First number of the second section: (51 - 1) / 50 = 1. Each case must sit in the switch whose
   * section its number computes to, or that case is never reached. Renumbering the constants can
   * therefore require moving cases between the two switches.
   */
  private static final int LAYOUT_ITEMCATEGORYMOVIE = 51;

  private static final int LAYOUT_ITEMCHANNEL = 52;

  private static final int LAYOUT_ITEMDIALOGSUB = 53;

  private static final int LAYOUT_ITEMEPG = 54;

  private static final int LAYOUT_ITEMFAVORITE = 55;

  private static final int LAYOUT_ITEMFOOTBALLMATCH = 56;

  private static final int LAYOUT_ITEMFRAGMENU = 57;

  private static final int LAYOUT_ITEMHOMECANTONESECATEGORY = 58;

  private static final int LAYOUT_ITEMHOMECANTONESEMOVIE = 59;

  private static final int LAYOUT_ITEMHOMECHINACATEGORY = 60;

  private static final int LAYOUT_ITEMHOMEKIDS = 61;

  private static final int LAYOUT_ITEMHOMEMATCH = 62;

  private static final int LAYOUT_ITEMHOMEMENU = 63;

  private static final int LAYOUT_ITEMHOMEMOVIE = 64;

  private static final int LAYOUT_ITEMHOMEPLAYBACKDATE = 65;

  private static final int LAYOUT_ITEMHOMEPLAYBACKEPG = 66;

  private static final int LAYOUT_ITEMHOMESERIESITEM = 67;

  private static final int LAYOUT_ITEMHOMESPORTSCHANNEL = 68;

  private static final int LAYOUT_ITEMLEAGUESTANDING = 69;

  private static final int LAYOUT_ITEMLIVEEPGDATE = 70;

  private static final int LAYOUT_ITEMLIVEMATCH = 71;

  private static final int LAYOUT_ITEMLIVEMATCHCHANNEL = 72;

  private static final int LAYOUT_ITEMLIVEMATCHDATE = 73;

  private static final int LAYOUT_ITEMLIVEMATCHTEAM = 74;

  private static final int LAYOUT_ITEMLIVERECORD = 75;

  private static final int LAYOUT_ITEMLOCK = 76;

  private static final int LAYOUT_ITEMMATCHDATE = 77;

  private static final int LAYOUT_ITEMMATCHLEAGUE = 78;

  private static final int LAYOUT_ITEMNOTIFLCATION = 79;

  private static final int LAYOUT_ITEMSEARCHCHANNEL = 80;

  private static final int LAYOUT_ITEMSPORTSCATEGORY = 81;

  private static final int LAYOUT_ITEMSPORTSCHANNEL = 82;

  private static final int LAYOUT_ITEMSUB = 83;

  private static final int LAYOUT_ITEMVODDATSILSRECOMMEND = 84;

  private static final int LAYOUT_ITEMVODSEARCHKEY = 85;

  private static final int LAYOUT_ITEMVODSEARCHRECORD = 86;

  /**
   * Layouts named layout_, login, ly_ and view_ take numbers 87 to 94, after all the item_
   * layouts.
   */
  private static final int LAYOUT_LAYOUTBAR = 87;

  private static final int LAYOUT_LAYOUTCONTROL = 88;

  private static final int LAYOUT_LOGIN = 89;

  private static final int LAYOUT_LYBOTTOMMENU = 90;

  private static final int LAYOUT_LYEPG = 91;

  private static final int LAYOUT_LYKEY = 92;

  private static final int LAYOUT_LYVODDATEILSSERIESLIST = 93;

  /**
   * The highest number, 94, equals the count of layouts and the initial capacity of the lookup
   * table. (94 - 1) / 50 = 1 keeps it in the second section.
   */
  private static final int LAYOUT_VIEWLIVECONTROL = 94;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 94
   * is only a starting size, and the array grows if more entries are put. Because the field is
   * public and static, any code can read this mapping.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Entries are added in layout-name order, matching the numbering of the constants. Each
    // resource id is put once; putting the same key again would replace the earlier value, leaving
    // only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate, LAYOUT_ACTIVITYACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_set, LAYOUT_ACTIVITYHOMESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_match_play, LAYOUT_ACTIVITYLIVEMATCHPLAY);
    // activity_main and activity_main2 need separate entries here. A layout without an entry
    // yields 0 from the lookup and never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_by_date, LAYOUT_ACTIVITYMATCHBYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_by_league, LAYOUT_ACTIVITYMATCHBYLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_rank, LAYOUT_ACTIVITYMATCHRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restrict, LAYOUT_ACTIVITYRESTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_category, LAYOUT_ACTIVITYVODCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_collects, LAYOUT_ACTIVITYVODCOLLECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_dateils, LAYOUT_ACTIVITYVODDATEILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_latest, LAYOUT_ACTIVITYVODLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_play, LAYOUT_ACTIVITYVODPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_records, LAYOUT_ACTIVITYVODRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_search, LAYOUT_ACTIVITYVODSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_set, LAYOUT_DIALOGAPPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_pwd, LAYOUT_DIALOGCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_channel_pwd_key, LAYOUT_DIALOGCHANNELPWDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sair, LAYOUT_DIALOGFRAGMENTSAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pwd, LAYOUT_DIALOGINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pwd_key, LAYOUT_DIALOGPWDKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sub, LAYOUT_DIALOGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vod_record, LAYOUT_DIALOGVODRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_channel, LAYOUT_FRAGCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_faq, LAYOUT_FRAGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_favorite, LAYOUT_FRAGFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_cantonese, LAYOUT_FRAGHOMECANTONESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_cantonese_playback, LAYOUT_FRAGHOMECANTONESEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_china, LAYOUT_FRAGHOMECHINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_china_playback, LAYOUT_FRAGHOMECHINAPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_kids, LAYOUT_FRAGHOMEKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_match, LAYOUT_FRAGHOMEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_movie, LAYOUT_FRAGHOMEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_series, LAYOUT_FRAGHOMESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_sports, LAYOUT_FRAGHOMESPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_live, LAYOUT_FRAGLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_live_match, LAYOUT_FRAGLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lock, LAYOUT_FRAGLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_menu, LAYOUT_FRAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mobile_app, LAYOUT_FRAGMOBILEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_moive, LAYOUT_FRAGMOIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_notiflation, LAYOUT_FRAGNOTIFLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_reco, LAYOUT_FRAGRECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search, LAYOUT_FRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_sub, LAYOUT_FRAGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_info, LAYOUT_FRAGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_version_info, LAYOUT_FRAGVERSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_movie, LAYOUT_ITEMCATEGORYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel, LAYOUT_ITEMCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_sub, LAYOUT_ITEMDIALOGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_epg, LAYOUT_ITEMEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_football_match, LAYOUT_ITEMFOOTBALLMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frag_menu, LAYOUT_ITEMFRAGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cantonese_category, LAYOUT_ITEMHOMECANTONESECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cantonese_movie, LAYOUT_ITEMHOMECANTONESEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_china_category, LAYOUT_ITEMHOMECHINACATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_kids, LAYOUT_ITEMHOMEKIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_match, LAYOUT_ITEMHOMEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_movie, LAYOUT_ITEMHOMEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_playback_date, LAYOUT_ITEMHOMEPLAYBACKDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_playback_epg, LAYOUT_ITEMHOMEPLAYBACKEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_series_item, LAYOUT_ITEMHOMESERIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_sports_channel, LAYOUT_ITEMHOMESPORTSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_league_standing, LAYOUT_ITEMLEAGUESTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_epg_date, LAYOUT_ITEMLIVEEPGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match, LAYOUT_ITEMLIVEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match_channel, LAYOUT_ITEMLIVEMATCHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match_date, LAYOUT_ITEMLIVEMATCHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_match_team, LAYOUT_ITEMLIVEMATCHTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_record, LAYOUT_ITEMLIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock, LAYOUT_ITEMLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_date, LAYOUT_ITEMMATCHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_match_league, LAYOUT_ITEMMATCHLEAGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notiflcation, LAYOUT_ITEMNOTIFLCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_channel, LAYOUT_ITEMSEARCHCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sports_category, LAYOUT_ITEMSPORTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sports_channel, LAYOUT_ITEMSPORTSCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub, LAYOUT_ITEMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_datsils_recommend, LAYOUT_ITEMVODDATSILSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_key, LAYOUT_ITEMVODSEARCHKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_record, LAYOUT_ITEMVODSEARCHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bar, LAYOUT_LAYOUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_control, LAYOUT_LAYOUTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_bottom_menu, LAYOUT_LYBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_epg, LAYOUT_LYEPG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_key, LAYOUT_LYKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ly_vod_dateils_series_list, LAYOUT_LYVODDATEILSSERIESLIST);
    // After this last entry runs, every constant from 1 to 94 has exactly one resource id mapped
    // to it. No entry maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_live_control, LAYOUT_VIEWLIVECONTROL);
  }

  /**
   * Builds a new list with a fresh instance of each dependency mapper on every call, so a caller
   * may keep or modify the returned list without affecting later calls. The order of the list is
   * the order of the add calls below.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The dependency mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, from a recycleview package. Like the first, it is constructed with no
    // arguments each time the list is built.
    result.add(new com.melnonix.ardf.recycleview.DataBinderMapperImpl());
    return result;
  }

  /**
   * The data binding library passes a layout resource id and the root view inflated from it. This
   * method returns null when the id is not in the table; otherwise it returns a new binding or
   * throws, depending on the view's tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedLayoutId) {
    // Translates the resource id into the internal number. An id that was never put in the table
    // yields 0.
    final int localizedLayout = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
    // Only ids found in the table go further. For an unknown id the method goes straight to the
    // final return of null without reading the view, so an untagged view with an unknown id does
    // not throw.
    if (localizedLayout > 0) {
      // The tag is read once here and reused by whichever case is chosen below.
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag fails here with a RuntimeException before any
        // case is chosen. This differs from the IllegalArgumentException the cases throw when a
        // tag is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in sections of 50
      final int switchToDetermineSection = (localizedLayout - 1) / 50;
      // For example, activity_activate is 1 and (1 - 1) / 50 = 0, so it goes to the first switch.
      // view_live_control is 94 and (94 - 1) / 50 = 1, so it goes to the second. This caps each
      // switch at 50 cases.
      if (switchToDetermineSection == 0) {
        // Every number from 1 to 50 has a case in this switch. For section 0 the method therefore
        // always returns a binding or throws, and never reaches the second section test.
        switch(localizedLayout) {
          // Every case follows one pattern: compare the tag with a single accepted string,
          // construct that layout's binding from the view on a match, and throw otherwise.
          case  LAYOUT_ACTIVITYACTIVATE: {
            // Calling equals on the string literal works for a tag of any type. Only a tag equal
            // to exactly this text passes; any other object or string goes to the throw.
            if ("layout/activity_activate_0".equals(tag)) {
              // A new binding is constructed around the given view on every call; nothing is
              // cached here.
              return new ActivityActivateBindingImpl(view);
            }
            // The message includes the received tag, so a mismatch between the view and the layout
            // id passed in shows in the exception text.
            throw new IllegalArgumentException("The tag for activity_activate is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHOMESET: {
            if ("layout/activity_home_set_0".equals(tag)) {
              return new ActivityHomeSetBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_home_set is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYLIVEMATCHPLAY: {
            if ("layout/activity_live_match_play_0".equals(tag)) {
              return new ActivityLiveMatchPlayBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_live_match_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new ActivityMainBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          // The tag must be exactly layout/activity_main2_0. A view tagged layout/activity_main_0
          // but passed with the activity_main2 id throws here, and is not bound with the
          // activity_main binding.
          case  LAYOUT_ACTIVITYMAIN2: {
            if ("layout/activity_main2_0".equals(tag)) {
              return new ActivityMain2BindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_main2 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHBYDATE: {
            if ("layout/activity_match_by_date_0".equals(tag)) {
              return new ActivityMatchByDateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_match_by_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHBYLEAGUE: {
            if ("layout/activity_match_by_league_0".equals(tag)) {
              return new ActivityMatchByLeagueBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_match_by_league is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMATCHRANK: {
            if ("layout/activity_match_rank_0".equals(tag)) {
              return new ActivityMatchRankBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_match_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRESTRICT: {
            if ("layout/activity_restrict_0".equals(tag)) {
              return new ActivityRestrictBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_restrict is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODCATEGORY: {
            if ("layout/activity_vod_category_0".equals(tag)) {
              return new ActivityVodCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODCOLLECTS: {
            if ("layout/activity_vod_collects_0".equals(tag)) {
              return new ActivityVodCollectsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_collects is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODDATEILS: {
            if ("layout/activity_vod_dateils_0".equals(tag)) {
              return new ActivityVodDateilsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_dateils is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODLATEST: {
            if ("layout/activity_vod_latest_0".equals(tag)) {
              return new ActivityVodLatestBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_latest is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODPLAY: {
            if ("layout/activity_vod_play_0".equals(tag)) {
              return new ActivityVodPlayBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_play is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODRECORDS: {
            if ("layout/activity_vod_records_0".equals(tag)) {
              return new ActivityVodRecordsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_records is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVODSEARCH: {
            if ("layout/activity_vod_search_0".equals(tag)) {
              return new ActivityVodSearchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_vod_search is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWELCOME: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ActivityWelcomeBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
          }
          // Only the _0 form of each tag is accepted. A view whose tag ends in another suffix
          // throws, even if the rest of the string matches this layout.
          case  LAYOUT_DIALOGAPPSET: {
            if ("layout/dialog_app_set_0".equals(tag)) {
              return new DialogAppSetBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_app_set is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHANGEPWD: {
            if ("layout/dialog_change_pwd_0".equals(tag)) {
              return new DialogChangePwdBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_change_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHANNELPWDKEY: {
            if ("layout/dialog_channel_pwd_key_0".equals(tag)) {
              return new DialogChannelPwdKeyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_channel_pwd_key is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGFRAGMENTSAIR: {
            if ("layout/dialog_fragment_sair_0".equals(tag)) {
              return new DialogFragmentSairBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_fragment_sair is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGINPUTPWD: {
            if ("layout/dialog_input_pwd_0".equals(tag)) {
              return new DialogInputPwdBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_input_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPWDKEY: {
            if ("layout/dialog_pwd_key_0".equals(tag)) {
              return new DialogPwdKeyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_pwd_key is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUB: {
            if ("layout/dialog_sub_0".equals(tag)) {
              return new DialogSubBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGVODRECORD: {
            if ("layout/dialog_vod_record_0".equals(tag)) {
              return new DialogVodRecordBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_vod_record is invalid. Received: " + tag);
          }
          // This case is reached only when the table maps the resource id to 26. Changing the
          // constant without the matching put call in the static block would leave this case
          // unreachable.
          case  LAYOUT_FRAGCHANNEL: {
            if ("layout/frag_channel_0".equals(tag)) {
              return new FragChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGFAQ: {
            if ("layout/frag_faq_0".equals(tag)) {
              return new FragFaqBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_faq is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGFAVORITE: {
            if ("layout/frag_favorite_0".equals(tag)) {
              return new FragFavoriteBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_favorite is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMECANTONESE: {
            if ("layout/frag_home_cantonese_0".equals(tag)) {
              return new FragHomeCantoneseBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_cantonese is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMECANTONESEPLAYBACK: {
            if ("layout/frag_home_cantonese_playback_0".equals(tag)) {
              return new FragHomeCantonesePlaybackBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_cantonese_playback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMECHINA: {
            if ("layout/frag_home_china_0".equals(tag)) {
              return new FragHomeChinaBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_china is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMECHINAPLAYBACK: {
            if ("layout/frag_home_china_playback_0".equals(tag)) {
              return new FragHomeChinaPlaybackBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_china_playback is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMEKIDS: {
            if ("layout/frag_home_kids_0".equals(tag)) {
              return new FragHomeKidsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_kids is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMEMATCH: {
            if ("layout/frag_home_match_0".equals(tag)) {
              return new FragHomeMatchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMEMOVIE: {
            if ("layout/frag_home_movie_0".equals(tag)) {
              return new FragHomeMovieBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMESERIES: {
            if ("layout/frag_home_series_0".equals(tag)) {
              return new FragHomeSeriesBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_series is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGHOMESPORTS: {
            if ("layout/frag_home_sports_0".equals(tag)) {
              return new FragHomeSportsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_home_sports is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGLIVE: {
            if ("layout/frag_live_0".equals(tag)) {
              return new FragLiveBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_live is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGLIVEMATCH: {
            if ("layout/frag_live_match_0".equals(tag)) {
              return new FragLiveMatchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_live_match is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGLOCK: {
            if ("layout/frag_lock_0".equals(tag)) {
              return new FragLockBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENU: {
            if ("layout/frag_menu_0".equals(tag)) {
              return new FragMenuBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMOBILEAPP: {
            if ("layout/frag_mobile_app_0".equals(tag)) {
              return new FragMobileAppBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_mobile_app is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMOIVE: {
            if ("layout/frag_moive_0".equals(tag)) {
              return new FragMoiveBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_moive is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGNOTIFLATION: {
            if ("layout/frag_notiflation_0".equals(tag)) {
              return new FragNotiflationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_notiflation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGRECO: {
            if ("layout/frag_reco_0".equals(tag)) {
              return new FragRecoBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_reco is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGSEARCH: {
            if ("layout/frag_search_0".equals(tag)) {
              return new FragSearchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGSUB: {
            if ("layout/frag_sub_0".equals(tag)) {
              return new FragSubBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGUSERINFO: {
            if ("layout/frag_user_info_0".equals(tag)) {
              return new FragUserInfoBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_user_info is invalid. Received: " + tag);
          }
          // The last frag_ layout, number 49. The next case, item_category, still belongs to this
          // switch because its number is 50.
          case  LAYOUT_FRAGVERSIONINFO: {
            if ("layout/frag_version_info_0".equals(tag)) {
              return new FragVersionInfoBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for frag_version_info is invalid. Received: " + tag);
          }
          // Case 50 is the largest number that (n - 1) / 50 sends to section 0. A case with value
          // 51 placed in this switch would never match.
          case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
              return new ItemCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
          }
        }
      }
      // Reached only when the section is not 0. Numbers 51 to 94 land here, and each has a case,
      // so this switch also always returns or throws for them.
      if (switchToDetermineSection == 1) {
        switch(localizedLayout) {
          // item_category_movie opens the second section at 51. Case values are the same constants
          // used in the lookup table, so a renumbered constant changes both places together.
          case  LAYOUT_ITEMCATEGORYMOVIE: {
            if ("layout/item_category_movie_0".equals(tag)) {
              return new ItemCategoryMovieBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_category_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHANNEL: {
            if ("layout/item_channel_0".equals(tag)) {
              return new ItemChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIALOGSUB: {
            if ("layout/item_dialog_sub_0".equals(tag)) {
              return new ItemDialogSubBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_dialog_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMEPG: {
            if ("layout/item_epg_0".equals(tag)) {
              return new ItemEpgBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_epg is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFAVORITE: {
            if ("layout/item_favorite_0".equals(tag)) {
              return new ItemFavoriteBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFOOTBALLMATCH: {
            if ("layout/item_football_match_0".equals(tag)) {
              return new ItemFootballMatchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_football_match is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMFRAGMENU: {
            if ("layout/item_frag_menu_0".equals(tag)) {
              return new ItemFragMenuBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_frag_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMECANTONESECATEGORY: {
            if ("layout/item_home_cantonese_category_0".equals(tag)) {
              return new ItemHomeCantoneseCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_cantonese_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMECANTONESEMOVIE: {
            if ("layout/item_home_cantonese_movie_0".equals(tag)) {
              return new ItemHomeCantoneseMovieBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_cantonese_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMECHINACATEGORY: {
            if ("layout/item_home_china_category_0".equals(tag)) {
              return new ItemHomeChinaCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_china_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEKIDS: {
            if ("layout/item_home_kids_0".equals(tag)) {
              return new ItemHomeKidsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_kids is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMATCH: {
            if ("layout/item_home_match_0".equals(tag)) {
              return new ItemHomeMatchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_match is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMENU: {
            if ("layout/item_home_menu_0".equals(tag)) {
              return new ItemHomeMenuBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMOVIE: {
            if ("layout/item_home_movie_0".equals(tag)) {
              return new ItemHomeMovieBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEPLAYBACKDATE: {
            if ("layout/item_home_playback_date_0".equals(tag)) {
              return new ItemHomePlaybackDateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_playback_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEPLAYBACKEPG: {
            if ("layout/item_home_playback_epg_0".equals(tag)) {
              return new ItemHomePlaybackEpgBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_playback_epg is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMESERIESITEM: {
            if ("layout/item_home_series_item_0".equals(tag)) {
              return new ItemHomeSeriesItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_series_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMESPORTSCHANNEL: {
            if ("layout/item_home_sports_channel_0".equals(tag)) {
              return new ItemHomeSportsChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_home_sports_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLEAGUESTANDING: {
            if ("layout/item_league_standing_0".equals(tag)) {
              return new ItemLeagueStandingBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_league_standing is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEEPGDATE: {
            if ("layout/item_live_epg_date_0".equals(tag)) {
              return new ItemLiveEpgDateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_epg_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEMATCH: {
            if ("layout/item_live_match_0".equals(tag)) {
              return new ItemLiveMatchBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEMATCHCHANNEL: {
            if ("layout/item_live_match_channel_0".equals(tag)) {
              return new ItemLiveMatchChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_match_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEMATCHDATE: {
            if ("layout/item_live_match_date_0".equals(tag)) {
              return new ItemLiveMatchDateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_match_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVEMATCHTEAM: {
            if ("layout/item_live_match_team_0".equals(tag)) {
              return new ItemLiveMatchTeamBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_match_team is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLIVERECORD: {
            if ("layout/item_live_record_0".equals(tag)) {
              return new ItemLiveRecordBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_live_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLOCK: {
            if ("layout/item_lock_0".equals(tag)) {
              return new ItemLockBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_lock is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMATCHDATE: {
            if ("layout/item_match_date_0".equals(tag)) {
              return new ItemMatchDateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_match_date is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMATCHLEAGUE: {
            if ("layout/item_match_league_0".equals(tag)) {
              return new ItemMatchLeagueBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_match_league is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMNOTIFLCATION: {
            if ("layout/item_notiflcation_0".equals(tag)) {
              return new ItemNotiflcationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_notiflcation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHCHANNEL: {
            if ("layout/item_search_channel_0".equals(tag)) {
              return new ItemSearchChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_search_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSPORTSCATEGORY: {
            if ("layout/item_sports_category_0".equals(tag)) {
              return new ItemSportsCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_sports_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSPORTSCHANNEL: {
            if ("layout/item_sports_channel_0".equals(tag)) {
              return new ItemSportsChannelBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_sports_channel is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSUB: {
            if ("layout/item_sub_0".equals(tag)) {
              return new ItemSubBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_sub is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODDATSILSRECOMMEND: {
            if ("layout/item_vod_datsils_recommend_0".equals(tag)) {
              return new ItemVodDatsilsRecommendBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_vod_datsils_recommend is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODSEARCHKEY: {
            if ("layout/item_vod_search_key_0".equals(tag)) {
              return new ItemVodSearchKeyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_vod_search_key is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVODSEARCHRECORD: {
            if ("layout/item_vod_search_record_0".equals(tag)) {
              return new ItemVodSearchRecordBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_vod_search_record is invalid. Received: " + tag);
          }
          // layout_bar is number 87, the first of the last group of layouts, which the second
          // section still covers.
          case  LAYOUT_LAYOUTBAR: {
            if ("layout/layout_bar_0".equals(tag)) {
              return new LayoutBarBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCONTROL: {
            if ("layout/layout_control_0".equals(tag)) {
              return new LayoutControlBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_control is invalid. Received: " + tag);
          }
          // login is the only layout here whose name has no underscore; its accepted tag is
          // layout/login_0.
          case  LAYOUT_LOGIN: {
            if ("layout/login_0".equals(tag)) {
              return new LoginBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
          }
          case  LAYOUT_LYBOTTOMMENU: {
            if ("layout/ly_bottom_menu_0".equals(tag)) {
              return new LyBottomMenuBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for ly_bottom_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_LYEPG: {
            if ("layout/ly_epg_0".equals(tag)) {
              return new LyEpgBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for ly_epg is invalid. Received: " + tag);
          }
          case  LAYOUT_LYKEY: {
            if ("layout/ly_key_0".equals(tag)) {
              return new LyKeyBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for ly_key is invalid. Received: " + tag);
          }
          case  LAYOUT_LYVODDATEILSSERIESLIST: {
            if ("layout/ly_vod_dateils_series_list_0".equals(tag)) {
              return new LyVodDateilsSeriesListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for ly_vod_dateils_series_list is invalid. Received: " + tag);
          }
          // The highest number, 94. A new layout numbered 95 to 100 would also belong in this
          // switch, but number 101 gives (101 - 1) / 50 = 2 and would need a third section test.
          case  LAYOUT_VIEWLIVECONTROL: {
            if ("layout/view_live_control_0".equals(tag)) {
              return new ViewLiveControlBindingImpl(view);
            }
            // Like every case, this throws rather than returning null for a wrong tag, so a caller
            // never receives null for a known layout with a tagged view.
            throw new IllegalArgumentException("The tag for view_live_control is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached when the resource id is not in the table, or when a number falls outside both
    // sections. Null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for an empty array. When the
   * id is known it only checks that the first view has a tag, and it returns null for every input
   * that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int localizedLayoutId) {
    // An empty array returns null before the table is consulted, so views[0] below is always in
    // range.
    if (views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for an unknown id.
    final int localizedLayout = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId);
    // The tag test runs only for known ids. For an unknown id the views are never read.
    if (localizedLayout > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if (tag == null) {
        // The same exception as the single-view path throws for a known layout with an untagged
        // view.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout with a tagged first view, no binding is constructed either, so this line
    // covers every path that does not throw.
    return null;
  }

  /**
   * Maps a tag string back to a layout resource id, using 0 as the result for "no match".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without consulting AppContext.idLookup.
    if (tag == null) {
      return 0;
    }
    // Looks the whole tag up in AppContext.idLookup and casts the result to Integer.
    final Integer tmpVal = (Integer) AppContext.idLookup.get(tag);
    // A null lookup result becomes 0. Any other value is unboxed to its int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from BR, or null for an id BR does not have.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: an id of 19 returns handler, 0 returns _all, and 60 or a negative id returns null.
    // The first call here is the first use of InnerBrLookup, so it also triggers building sKeys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeping the table in a nested class defers building it until sKeys is first read. Java runs a
   * class's static initializer once, on first use, and blocks other threads until it finishes.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 60 equals the number of entries, ids 0 through 59.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      // Ids rise in step with the names in character-code order, with uppercase before lowercase.
      // For example, playChannel (42) and playTime (43) come before playing (44).
      sKeys.put(0, "_all");
      sKeys.put(1, "activateCode");
      sKeys.put(2, "activateTip");
      sKeys.put(3, "category");
      sKeys.put(4, "channel");
      sKeys.put(5, "channels");
      sKeys.put(6, "code");
      sKeys.put(7, "count");
      sKeys.put(8, "currentCategory");
      sKeys.put(9, "currentChannel");
      sKeys.put(10, "currentEpg");
      sKeys.put(11, "currentTime");
      sKeys.put(12, "data");
      sKeys.put(13, "date");
      sKeys.put(14, "epgDates");
      sKeys.put(15, "epgs");
      sKeys.put(16, "expireDate");
      sKeys.put(17, "fF");
      sKeys.put(18, "fR");
      sKeys.put(19, "handler");
      sKeys.put(20, "icon");
      sKeys.put(21, "img");
      sKeys.put(22, "index");
      sKeys.put(23, "isOpen");
      sKeys.put(24, "isOpenChannelIndex");
      sKeys.put(25, "isToday");
      sKeys.put(26, "item");
      sKeys.put(27, "key");
      sKeys.put(28, "model");
      sKeys.put(29, "movie");
      sKeys.put(30, "movies");
      sKeys.put(31, "nextEpg");
      sKeys.put(32, "openAudioSelect");
      sKeys.put(33, "openBar");
      sKeys.put(34, "openBottomMenu");
      sKeys.put(35, "openChannelIndex");
      sKeys.put(36, "openChannels");
      sKeys.put(37, "openControl");
      sKeys.put(38, "openRecord");
      sKeys.put(39, "openSeriesList");
      sKeys.put(40, "openTrackSelect");
      sKeys.put(41, "pageTotalString");
      sKeys.put(42, "playChannel");
      sKeys.put(43, "playTime");
      sKeys.put(44, "playing");
      sKeys.put(45, "position");
      sKeys.put(46, "progress");
      sKeys.put(47, "pwd");
      sKeys.put(48, "resetCode");
      sKeys.put(49, "selectEpg");
      sKeys.put(50, "state");
      sKeys.put(51, "time");
      sKeys.put(52, "title");
      sKeys.put(53, "totalPlayTime");
      sKeys.put(54, "type");
      sKeys.put(55, "versionName");
      sKeys.put(56, "vodCategoryList");
      sKeys.put(57, "vodCollect");
      sKeys.put(58, "vodMovie");
      // The last entry is id 59. An id of 60 or more has no name and comes back as null from
      // convertBrIdToString.
      sKeys.put(59, "vodMovies");
    }
  }
}
