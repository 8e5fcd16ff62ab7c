/*
 * An RxJava Function that passes the emitted List to one of six static VodMovieRepository
 * builders. Variant 0 uses buildAllLastPageResult, 1 buildAllPageResult, 2
 * buildTypeLastPageResult, 3 buildChinaLastPageResult and 4 buildFtsLastPageResult; any other
 * value uses buildChinaPageResult.
 */
package com.dorravik.iatv.db;

import io.reactivex.functions.Function;

import java.util.List;

public final class VodMovieListMapper implements Function {
  public final int variant;

  public VodMovieListMapper(int variant) {
    this.variant = variant;
  }

  @Override  // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    switch (this.variant) {
      case 0:
      return VodMovieRepository.buildAllLastPageResult((List) obj);
      case 1:
      return VodMovieRepository.buildAllPageResult((List) obj);
      case 2:
      return VodMovieRepository.buildTypeLastPageResult((List) obj);
      case 3:
      return VodMovieRepository.buildChinaLastPageResult((List) obj);
      case 4:
      return VodMovieRepository.buildFtsLastPageResult((List) obj);
    }
    return VodMovieRepository.buildChinaPageResult((List) obj);
  }
}
