/*
 * Room entity that stores LiveChannel's fields in a separate table of its own.
 */
package com.dorravik.iatv.bean;

import androidx.room.Entity;

@Entity
public class LiveHotChannel extends LiveChannel {

}
