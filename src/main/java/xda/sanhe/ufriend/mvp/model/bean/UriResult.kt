/*
 * Immutable record of one video's name, img, url, logo_position and three more strings.
 */
package xda.sanhe.ufriend.mvp.model.bean

data class UriResult(
    val biaozhun: String,
    val chaoqing: String,
    val gaoqing: String,
    val img: String,
    val logo_position: Int,
    val name: String,
    val url: String
)
