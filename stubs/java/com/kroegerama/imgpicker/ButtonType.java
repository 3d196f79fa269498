// Replacement for the image picker's button type (bottomsheet-imagepicker, not served here).
package com.kroegerama.imgpicker;

/**
 * The library also has None and Tile, but only Button exists here.
 */
public enum ButtonType {
    Button
}
