/*
 * Holds compile-time string constants used as key names, so callers compile them in directly.
 */
package com.qi.TFSystem.base

object MMKVKey {
    const val REPORT_CRC = "REPORT_CRC"
    const val REPORT_TMA = "REPORT_TMA"

    const val REPORT_PFI = "REPORT_PFI"
    const val REPORT_LEI = "REPORT_LEI"

    const val IS_SYN_BIND_BOOK = "IS_SYN_BIND_BOOK"

    const val IS_SHOW_PRINT = "is_show_print"
    const val THEME_TYPE = "theme_type"

}
