/*
 * Variant 0 passes query, offset and limit to queryPageByCategoryId, and any other value passes
 * them to queryPageFts. Both are static VodMovieDao_Impl methods that take the cast connection as
 * their last argument and whose result is returned unchanged.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/**
 * Holds the arguments for one paged movie query until invoke receives the SQLiteConnection argument.
 */
public final class VodMovieQueryInvoker implements Function1 {
  public final String query;

  public final int offset;

  public final int limit;

  public final int variant;

  /**
   * Offset precedes limit here and in both calls that invoke makes, so swapped arguments would
   * page incorrectly without any error.
   */
  public VodMovieQueryInvoker(String query, int offset, int limit, int variant) {
    this.variant = variant;
    this.query = query;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
      return VodMovieDao_Impl.queryPageByCategoryId(this.query, this.offset, this.limit, (SQLiteConnection) obj);
    }
    return VodMovieDao_Impl.queryPageFts(this.query, this.offset, this.limit, (SQLiteConnection) obj);
  }
}
