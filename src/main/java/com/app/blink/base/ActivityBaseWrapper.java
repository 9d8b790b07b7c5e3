/*
 * Empty abstract AppCompatActivity subclass that adds no fields or behaviour of its own.
 */
package com.app.blink.base;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ActivityBaseWrapper extends AppCompatActivity {

}
