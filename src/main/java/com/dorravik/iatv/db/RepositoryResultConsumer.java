/*
 * An RxJava Consumer whose variant picks the static VodMovieRepository method that receives the
 * emitted value. Variants 0 and 1 expect a List, and 2 and 3 expect an Integer. Variant 4 and
 * every other value expect a Throwable. Passing the wrong type to any variant fails the cast with
 * ClassCastException.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.ui.view.LiveControlOverlay;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RepositoryResultConsumer implements Consumer {
  public final int variant;

  public RepositoryResultConsumer(int variant) {
    this.variant = variant;
  }

  @Override  // io.reactivex.functions.Consumer
  public final void accept(Object obj) {
    switch (this.variant) {
      case 0:
      VodMovieRepository.markListFetchTime((List) obj);
      return;
      case 1:
      VodMovieRepository.markTypeListFetchTime((List) obj);
      return;
      case 2:
      VodMovieRepository.markCountTime((Integer) obj);
      return;
      case 3:
      VodMovieRepository.markPageTime((Integer) obj);
      return;
      case 4:
      Throwable error = (Throwable) obj;
      int logLevel = LiveControlOverlay.logLevel;
      error.getMessage();
      return;
    }
    Throwable error = (Throwable) obj;
    int logLevel = LiveControlOverlay.logLevel;
    error.getMessage();
  }
}
