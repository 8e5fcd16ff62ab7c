package com.dorravik.iatv.db;

import B0.a_2;

import y3.l_2;

/**
 * Holds the arguments for one paged movie query until invoke receives the a_2 argument.
 */
public final class VodMovieQueryInvoker implements l_2 {
  public final String query;

  public final int offset;

  public final int limit;

  public final int variant;

  public VodMovieQueryInvoker(String query, int offset, int limit, int variant) {
    this.variant = variant;
    this.query = query;
    this.offset = offset;
    this.limit = limit;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variant 0 calls queryPageByCategoryId. Every other value calls queryPageFts with the same
    // query, offset and limit.
    switch (this.variant) {
      case 0:
      return VodMovieDao_Impl.queryPageByCategoryId(this.query, this.offset, this.limit, (a_2) obj);
    }
    return VodMovieDao_Impl.queryPageFts(this.query, this.offset, this.limit, (a_2) obj);
  }
}
