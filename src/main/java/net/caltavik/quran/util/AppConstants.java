/*
 * Declares an empty class with no fields or methods.
 */
package net.caltavik.quran.util;

public class AppConstants {

}
