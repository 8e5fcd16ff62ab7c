package com.dorravik.iatv.mvvm.vm;

/**
 * 剧集选择
 */
public class SeriesDatailsSelectViewModel {
}
