package com.dorravik.iatv.db;

/**
 * A DAO call taking three int values, run against a connection cast to B0.a_2.
 */
public final class VodMovieIntTask implements y3.l_2 {
    public final int firstValue;
    public final int kind;
    public final int secondValue;
    public final int thirdValue;

    public VodMovieIntTask(
            int firstValue, int secondValue, int thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    // Runs the query of the DAO selected by kind.
    @Override
    public final Object invoke(Object connection) {
        int i = kind;
        B0.a_2 conn = (B0.a_2) connection;
        switch (i) {
            case 0: {
                return VodMovieDao_Impl.queryMovieRange(firstValue, secondValue, thirdValue, conn);
            }
            case 1: {
                return VodMovieDao_Impl.loadMovieRange(firstValue, secondValue, thirdValue, conn);
            }
            default: {
                return VodMovieDao_Impl.fetchMovieRange(firstValue, secondValue, thirdValue, conn);
            }
        }
    }
}
