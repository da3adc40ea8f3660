/*
 * Declares an empty class with no fields or methods.
 */
package com.qi.agora.api.example.utils;

public class ErrorUtil {
}
