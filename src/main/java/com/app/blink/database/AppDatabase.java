/*
 * Declares a Room database with two abstract DAO accessors, which AppDatabase_Impl fills with
 * lazily created instances.
 */
package com.app.blink.database;

import androidx.room.RoomDatabase;

import app.cart2.CartCache;
import app.cart2.MenuCache;

public abstract class AppDatabase extends RoomDatabase {


    public abstract CartCache cartDao();

    public abstract MenuCache sideMenuDao();
}
