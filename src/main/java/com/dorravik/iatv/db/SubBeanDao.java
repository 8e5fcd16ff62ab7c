/*
 * Declares a DAO interface that has no methods.
 */
package com.dorravik.iatv.db;

public interface SubBeanDao {
}
