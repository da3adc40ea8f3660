/*
 * Pairs an integer code with one UriResult rather than a list.
 */
package xda.sanhe.ufriend.mvp.model.bean

data class VideoUriDataBean(
    val code: Int,
    val result: UriResult
)
