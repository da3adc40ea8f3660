package com.qi.agora.api.example.utils;

/**
 * The update module's Utils (log, Debug, isPkgInstalled ...), under the name this module imports.
 */
public class Utils extends com.qi.moduleupdate.utils.Utils {
}
