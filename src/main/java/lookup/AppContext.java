/*
 * Fills a static map, once at class initialization, that turns the tag string on a binding
 * layout's root view into that layout's resource id. Lookups go through HashMap.get, so a tag
 * resolves only by exact, case-sensitive equality, and a tag with no entry yields null. Entry
 * order has no effect on lookup; the entries are simply listed sorted by key.
 */
package lookup;

import com.dorravik.iatv.R;

import java.util.HashMap;

/**
 * Root tag to layout id for the app's data-binding layouts, read by
 * com.dorravik.iatv.DataBinderMapperImpl.getLayoutId. Each root view of a binding layout carries
 * the tag "layout/<name>_0".
 */
public class AppContext {
  /**
   * 94 is the number of entries below. HashMap rounds it up to a table of 128 buckets with a
   * resize threshold of 96 (128 times 0.75), so all 94 puts fit without a rehash. A 97th entry
   * would trigger one resize.
   */
  public static final HashMap<String, Integer> idLookup = new HashMap<String, Integer>(94);

  static {
    // Each key is the layout file name wrapped in "layout/" and "_0", and each value is the
    // R.layout field of the same name. Renaming a layout file means changing both. A binding
    // layout added without an entry here gets null for its tag.
    idLookup.put("layout/activity_activate_0", R.layout.activity_activate);
    idLookup.put("layout/activity_home_set_0", R.layout.activity_home_set);
    idLookup.put("layout/activity_live_match_play_0", R.layout.activity_live_match_play);
    // Keys match whole strings only: "layout/activity_main_0" gives R.layout.activity_main and
    // never R.layout.activity_main2, even though one name starts with the other.
    idLookup.put("layout/activity_main_0", R.layout.activity_main);
    idLookup.put("layout/activity_main2_0", R.layout.activity_main2);
    idLookup.put("layout/activity_match_by_date_0", R.layout.activity_match_by_date);
    idLookup.put("layout/activity_match_by_league_0", R.layout.activity_match_by_league);
    idLookup.put("layout/activity_match_rank_0", R.layout.activity_match_rank);
    idLookup.put("layout/activity_restrict_0", R.layout.activity_restrict);
    idLookup.put("layout/activity_vod_category_0", R.layout.activity_vod_category);
    idLookup.put("layout/activity_vod_collects_0", R.layout.activity_vod_collects);
    // Spellings such as activity_vod_dateils must stay exactly as in the layout file names, since
    // the tag on the root view uses the same spelling.
    idLookup.put("layout/activity_vod_dateils_0", R.layout.activity_vod_dateils);
    idLookup.put("layout/activity_vod_latest_0", R.layout.activity_vod_latest);
    idLookup.put("layout/activity_vod_play_0", R.layout.activity_vod_play);
    idLookup.put("layout/activity_vod_records_0", R.layout.activity_vod_records);
    idLookup.put("layout/activity_vod_search_0", R.layout.activity_vod_search);
    idLookup.put("layout/activity_welcome_0", R.layout.activity_welcome);
    // The eight dialog_ layouts follow. A second put with an existing key would replace its
    // earlier value, so each tag appears only once.
    idLookup.put("layout/dialog_app_set_0", R.layout.dialog_app_set);
    idLookup.put("layout/dialog_change_pwd_0", R.layout.dialog_change_pwd);
    idLookup.put("layout/dialog_channel_pwd_key_0", R.layout.dialog_channel_pwd_key);
    idLookup.put("layout/dialog_fragment_sair_0", R.layout.dialog_fragment_sair);
    idLookup.put("layout/dialog_input_pwd_0", R.layout.dialog_input_pwd);
    idLookup.put("layout/dialog_pwd_key_0", R.layout.dialog_pwd_key);
    idLookup.put("layout/dialog_sub_0", R.layout.dialog_sub);
    idLookup.put("layout/dialog_vod_record_0", R.layout.dialog_vod_record);
    // The 24 frag_ layouts follow. A variant such as frag_home_cantonese_playback is its own key
    // with its own id, not derived from frag_home_cantonese.
    idLookup.put("layout/frag_channel_0", R.layout.frag_channel);
    idLookup.put("layout/frag_faq_0", R.layout.frag_faq);
    idLookup.put("layout/frag_favorite_0", R.layout.frag_favorite);
    idLookup.put("layout/frag_home_cantonese_0", R.layout.frag_home_cantonese);
    idLookup.put("layout/frag_home_cantonese_playback_0", R.layout.frag_home_cantonese_playback);
    idLookup.put("layout/frag_home_china_0", R.layout.frag_home_china);
    idLookup.put("layout/frag_home_china_playback_0", R.layout.frag_home_china_playback);
    idLookup.put("layout/frag_home_kids_0", R.layout.frag_home_kids);
    idLookup.put("layout/frag_home_match_0", R.layout.frag_home_match);
    idLookup.put("layout/frag_home_movie_0", R.layout.frag_home_movie);
    idLookup.put("layout/frag_home_series_0", R.layout.frag_home_series);
    idLookup.put("layout/frag_home_sports_0", R.layout.frag_home_sports);
    idLookup.put("layout/frag_live_0", R.layout.frag_live);
    idLookup.put("layout/frag_live_match_0", R.layout.frag_live_match);
    idLookup.put("layout/frag_lock_0", R.layout.frag_lock);
    idLookup.put("layout/frag_menu_0", R.layout.frag_menu);
    idLookup.put("layout/frag_mobile_app_0", R.layout.frag_mobile_app);
    idLookup.put("layout/frag_moive_0", R.layout.frag_moive);
    idLookup.put("layout/frag_notiflation_0", R.layout.frag_notiflation);
    idLookup.put("layout/frag_reco_0", R.layout.frag_reco);
    idLookup.put("layout/frag_search_0", R.layout.frag_search);
    idLookup.put("layout/frag_sub_0", R.layout.frag_sub);
    idLookup.put("layout/frag_user_info_0", R.layout.frag_user_info);
    idLookup.put("layout/frag_version_info_0", R.layout.frag_version_info);
    // The 37 item_ layouts follow. Together with 17 activity_, 8 dialog_, 24 frag_ and the last 8
    // entries, they make up the 94 used as the map's capacity.
    idLookup.put("layout/item_category_0", R.layout.item_category);
    idLookup.put("layout/item_category_movie_0", R.layout.item_category_movie);
    idLookup.put("layout/item_channel_0", R.layout.item_channel);
    idLookup.put("layout/item_dialog_sub_0", R.layout.item_dialog_sub);
    idLookup.put("layout/item_epg_0", R.layout.item_epg);
    idLookup.put("layout/item_favorite_0", R.layout.item_favorite);
    idLookup.put("layout/item_football_match_0", R.layout.item_football_match);
    idLookup.put("layout/item_frag_menu_0", R.layout.item_frag_menu);
    idLookup.put("layout/item_home_cantonese_category_0", R.layout.item_home_cantonese_category);
    idLookup.put("layout/item_home_cantonese_movie_0", R.layout.item_home_cantonese_movie);
    idLookup.put("layout/item_home_china_category_0", R.layout.item_home_china_category);
    idLookup.put("layout/item_home_kids_0", R.layout.item_home_kids);
    idLookup.put("layout/item_home_match_0", R.layout.item_home_match);
    idLookup.put("layout/item_home_menu_0", R.layout.item_home_menu);
    idLookup.put("layout/item_home_movie_0", R.layout.item_home_movie);
    idLookup.put("layout/item_home_playback_date_0", R.layout.item_home_playback_date);
    idLookup.put("layout/item_home_playback_epg_0", R.layout.item_home_playback_epg);
    idLookup.put("layout/item_home_series_item_0", R.layout.item_home_series_item);
    idLookup.put("layout/item_home_sports_channel_0", R.layout.item_home_sports_channel);
    idLookup.put("layout/item_league_standing_0", R.layout.item_league_standing);
    idLookup.put("layout/item_live_epg_date_0", R.layout.item_live_epg_date);
    idLookup.put("layout/item_live_match_0", R.layout.item_live_match);
    idLookup.put("layout/item_live_match_channel_0", R.layout.item_live_match_channel);
    idLookup.put("layout/item_live_match_date_0", R.layout.item_live_match_date);
    idLookup.put("layout/item_live_match_team_0", R.layout.item_live_match_team);
    idLookup.put("layout/item_live_record_0", R.layout.item_live_record);
    idLookup.put("layout/item_lock_0", R.layout.item_lock);
    idLookup.put("layout/item_match_date_0", R.layout.item_match_date);
    idLookup.put("layout/item_match_league_0", R.layout.item_match_league);
    idLookup.put("layout/item_notiflcation_0", R.layout.item_notiflcation);
    idLookup.put("layout/item_search_channel_0", R.layout.item_search_channel);
    idLookup.put("layout/item_sports_category_0", R.layout.item_sports_category);
    idLookup.put("layout/item_sports_channel_0", R.layout.item_sports_channel);
    idLookup.put("layout/item_sub_0", R.layout.item_sub);
    idLookup.put("layout/item_vod_datsils_recommend_0", R.layout.item_vod_datsils_recommend);
    idLookup.put("layout/item_vod_search_key_0", R.layout.item_vod_search_key);
    idLookup.put("layout/item_vod_search_record_0", R.layout.item_vod_search_record);
    // The remaining layouts share no common prefix; they follow the item_ group in plain
    // alphabetical order of the key.
    idLookup.put("layout/layout_bar_0", R.layout.layout_bar);
    idLookup.put("layout/layout_control_0", R.layout.layout_control);
    idLookup.put("layout/login_0", R.layout.login);
    idLookup.put("layout/ly_bottom_menu_0", R.layout.ly_bottom_menu);
    idLookup.put("layout/ly_epg_0", R.layout.ly_epg);
    idLookup.put("layout/ly_key_0", R.layout.ly_key);
    idLookup.put("layout/ly_vod_dateils_series_list_0", R.layout.ly_vod_dateils_series_list);
    // This is the last entry and the static block ends here, so the map is complete before any
    // code outside this class can read idLookup.
    idLookup.put("layout/view_live_control_0", R.layout.view_live_control);
  }
}
