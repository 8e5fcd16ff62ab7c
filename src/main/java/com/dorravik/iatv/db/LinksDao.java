/*
 * Declares no queries; its implementation only keeps the database reference.
 */
package com.dorravik.iatv.db;

public interface LinksDao {
}
