/*
 * Assigns each data-binding variable name a fixed int id from 0 to 59, with _all first and the
 * other names in alphabetical order. Bindings and mappers compare against these numbers rather
 * than names. The recycler-view mapper's lookup table turns 0, 19, 26 and 45 back into _all,
 * handler, item and position. The item binding's setVariable accepts only 19, 26 and 45.
 */
package com.dorravik.iatv;

public class BR {
  /**
   * Id 0 is the whole-object id, and the mapper's reverse lookup keeps it under the name "_all".
   */
  public static final int _all = 0;

  public static final int activateCode = 1;

  public static final int activateTip = 2;

  public static final int category = 3;

  public static final int channel = 4;

  public static final int channels = 5;

  public static final int code = 6;

  public static final int count = 7;

  public static final int currentCategory = 8;

  public static final int currentChannel = 9;

  public static final int currentEpg = 10;

  public static final int currentTime = 11;

  public static final int data = 12;

  public static final int date = 13;

  public static final int epgDates = 14;

  public static final int epgs = 15;

  public static final int expireDate = 16;

  public static final int fF = 17;

  public static final int fR = 18;

  /**
   * Handler, item and position (19, 26 and 45) are repeated as literals in the item binding's
   * setVariable and in the mapper's name table, so renumbering them here means changing those
   * literals as well.
   */
  public static final int handler = 19;

  public static final int icon = 20;

  public static final int img = 21;

  public static final int index = 22;

  public static final int isOpen = 23;

  public static final int isOpenChannelIndex = 24;

  public static final int isToday = 25;

  public static final int item = 26;

  public static final int key = 27;

  public static final int model = 28;

  public static final int movie = 29;

  public static final int movies = 30;

  public static final int nextEpg = 31;

  public static final int openAudioSelect = 32;

  public static final int openBar = 33;

  public static final int openBottomMenu = 34;

  public static final int openChannelIndex = 35;

  public static final int openChannels = 36;

  public static final int openControl = 37;

  public static final int openRecord = 38;

  public static final int openSeriesList = 39;

  public static final int openTrackSelect = 40;

  public static final int pageTotalString = 41;

  public static final int playChannel = 42;

  public static final int playTime = 43;

  public static final int playing = 44;

  public static final int position = 45;

  public static final int progress = 46;

  public static final int pwd = 47;

  public static final int resetCode = 48;

  public static final int selectEpg = 49;

  public static final int state = 50;

  public static final int time = 51;

  public static final int title = 52;

  public static final int totalPlayTime = 53;

  public static final int type = 54;

  public static final int versionName = 55;

  public static final int vodCategoryList = 56;

  public static final int vodCollect = 57;

  public static final int vodMovie = 58;

  /**
   * 59 is the highest id, so the table spans 60 values.
   */
  public static final int vodMovies = 59;
}
