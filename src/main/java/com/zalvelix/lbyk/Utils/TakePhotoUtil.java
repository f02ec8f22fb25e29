/*
 * Declares an empty class with no fields or methods.
 */
package com.zalvelix.lbyk.Utils;

public class TakePhotoUtil {
}
