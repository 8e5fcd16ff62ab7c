/*
 * Declares a DAO interface with no methods; LiveRecordDao_Impl implements it.
 */
package com.dorravik.iatv.db;

public interface LiveRecordDao  {
}
