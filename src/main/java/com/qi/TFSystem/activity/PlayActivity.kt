/*
 * Shows a course book's lesson list and plays the chosen lesson's video. onCreate maps the subject
 * extra to a category id and fills the header and list, then getBookid_2 posts that id and hands
 * the reply body to getBookData, which signs and posts a list request. On success the list is
 * filled and getMp4Data fetches the current lesson's URLs, which setPlay hands to the player.
 * Tapping a lesson repeats getMp4Data and setText for that row, and two tabs slide the info panel
 * in and out. Every request is tagged with the activity so onDestroy can cancel them together.
 */
package com.qi.TFSystem.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.qi.StudyRoom.R
import com.qi.TFSystem.adapter.PlayClassListAdapter
import com.qi.TFSystem.base.Constants
import com.qi.TFSystem.utils.Utils
import com.qi.TFSystem.vedioplayer.JZMediaExo
import com.qi.mingshi.vedioplayer.MyJZvdStd

import java.util.LinkedHashMap
import java.util.Random
import java.util.TreeMap

import com.qi.StudyRoom.databinding.ActivityPlayBinding

import xda.sanhe.ufriend.mvp.model.bean.UriResult
import xda.sanhe.ufriend.mvp.model.bean.VideoListDataBean
import xda.sanhe.ufriend.mvp.model.bean.VideoResult
import xda.sanhe.ufriend.mvp.model.bean.VideoUriDataBean

/**
 * Acts as its own click handler for the tabs and back button, and as the lesson list's item
 * listener.
 */
class PlayActivity : Activity(), PlayClassListAdapter.OnItemClickListener, View.OnClickListener {
    override fun onResume() {
        super.onResume()
    }

    /**
     * Index into videodata.result of the lesson being shown; it comes from the launching intent
     * (default 0) and later from list taps.
     */
    var classPosition:Int=0

    /**
     * Set only from getBookData's reply; onItemClick and the first play read lessons from it.
     */
    var videodata: VideoListDataBean? = null
    var videoUridata: VideoUriDataBean? = null
    var gson = Gson()
    val apiKey = "YOUR_API_KEY"
    val apiAccount = "YOUR_API_ACCOUNT"
    /**
     * Holds exactly 20 entries, matching the bound of rand.nextInt(20) in both request builders,
     * so every index drawn is valid.
     */
    var phoneList = arrayListOf<String>(
        "6dc7efbc21bec66c187c32af67381a5f",
        "5e62529e7662bf464de3bab2e3317a45",
        "84f365aa4747db8f91f29cebb1aece75",
        "b95faeb31ee385fcb288b2effb5e7bd7",
        "baf669c5539369476bfa1fd6dd3ba2e9",
        "f11b7a47c9ddcaa49ca9acbbd4d37e8d",
        "9f7ff134caa1d27c48a2dc6149be113a",
        "a95e1568dda585457bef9a19bc6a19bf",
        "da5b463dbad48ad27cfe1a57cbfb717c",
        "4523965ca455fdba28f91587b8d89426",
        "cce83b76efaafec96d59b46874ebcba1",
        "ee5dd21f9b3927e29f7666bc1463411d",
        "c5cbadb95638215e994478d9c6f4956a",
        "58bda2f9f6cb6bf77c53a6dfa716c9bf",
        "42eb499e8f5792ee5534c3e264a1518a",
        "e46d5f89442c258cd6c7bd4ec86288b6",
        "58462833ca67648dd2ec6db1858646e6",
        "a365a752bf16e31e24ac3e182ed59f54",
        "93ce7486666f8cb69ce2cf76fdd439a2",
        "6a7db2c4a56399114f1d2c3638a9eee1"
    )
    var bookid = ""
    var playClassListAdapter: PlayClassListAdapter? = null
    var jzvdStd: MyJZvdStd? = null
    var isCollection = false
    var bookName = ""
    var bookimg = ""
    /**
     * Assigned in onCreate before initView, so the view getters below are only safe to read after
     * that point.
     */
    private lateinit var binding: ActivityPlayBinding
    /**
     * Each getter reads through binding on every access rather than caching the view.
     */
    private val iv_bookimg get() = binding.ivBookimg
    private val tv_bookname get() = binding.tvBookname
    private val iv_back_play get() = binding.ivBackPlay
    private val tv_info get() = binding.tvInfo
    private val tv_classlist get() = binding.tvClasslist
    private val jz_play get() = binding.jzPlay
    private val rl_classlist get() = binding.rlClasslist
    private val iv_teacher get() = binding.ivTeacher
    private val tv_info_content get() = binding.tvInfoContent
    private val ll_bookinfo get() = binding.llBookinfo
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val subject = intent.getStringExtra("subject")
        // The nullable equals returns false for a missing extra, so a null subject falls through
        // to the last branch and gets "70582".
        if (subject.equals("语文", false)) {
            bookid = "20086"
        } else if (subject.equals("数学", false)) {
            bookid = "16153"
        } else {
            bookid = "70582"
        }
        classPosition = intent.getIntExtra("classposition",0)
        // Calling toString on a missing extra yields the text "null" rather than throwing.
        bookName = intent.getStringExtra("bookname").toString()
        bookimg = intent.getStringExtra("bookimg").toString()
        // initView must run before getBookid_2 because it creates rand, which both signed requests
        // use to pick a code.
        initView()
        getBookid_2()
    }

    fun initView() {
        Glide.with(this@PlayActivity).load(bookimg).into(iv_bookimg)
        tv_bookname.setText(bookName)
        // Only created here; getBookData and getMp4Data dereference it with !!.
        rand = Random()
        iv_back_play.setOnClickListener(this)
        tv_info.setOnClickListener(this)
        tv_classlist.setOnClickListener(this)
        tv_classlist.setSelected(true)
        // The layout's jz_play view must actually be a MyJZvdStd, otherwise this cast throws.
        jzvdStd = jz_play as MyJZvdStd
        rl_classlist.layoutManager = LinearLayoutManager(this)
        // Starts empty and is only filled by update after a successful list reply, so rows, and
        // therefore onItemClick, exist only once videodata is set.
        playClassListAdapter = PlayClassListAdapter(emptyList(), this@PlayActivity)
        rl_classlist.adapter = playClassListAdapter
        playClassListAdapter!!.setOnItemcClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_info -> {
                moveToInfoAnimator()
            }
            R.id.tv_classlist -> {
                moveToClassListAnimator()
            }
            R.id.iv_back_play -> {
                finish()
            }
        }
    }

    override fun onItemClick(position: Int) {
        // classPosition is updated first because setPlay, reached asynchronously from getMp4Data,
        // re-highlights the row at classPosition.
        classPosition = position
        getMp4Data(videodata!!.result.get(position).id.toString())
        setText(videodata!!.result.get(position))
        playClassListAdapter!!.setSelect(position)
    }
    var rand: Random? = null

    fun getBookid_2() {
        Utils.log(";;;;;;;;;;;;;;;;;" + bookid)
        OkGo.post<String>(Constants.LAZY_REQUEST_GETBOOKID)
            .tag(this)
            .cacheKey("getvideobookid")
            .cacheMode(CacheMode.NO_CACHE)
            .params("categorys", bookid)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Utils.log(":::sssss:::" + response?.body())
                    // The raw reply body is used as the mid for the list request; a null body
                    // becomes the text "null".
                    getBookData(response?.body().toString())
                }

                override fun onError(response: Response<String>?) {
                    Utils.log("::::::错误:::" + response?.code())
                }
            })
    }

    fun getBookData(videBookid: String) {
        // Whole seconds since the epoch; the same value goes into the sign and the time parameter
        // so both sides hash identical input.
        val time: Int = (System.currentTimeMillis() / 1000).toString().toInt()
        val t: TreeMap<String, String> = TreeMap<String, String>()
        var str: String = ""
        // A code is drawn at random for each request, and that same code is used both in the sign
        // and as the jgcode parameter.
        val phoneCode = phoneList.get(rand?.nextInt(20)!!).toString()
        val APIKey: String = apiKey
        t["jgcode"] = phoneCode
        t["mid"] = videBookid
        t["tid"] = "1"
        t["num"] = "100"
        // The sign is the MD5 of the sorted parameter values, the timestamp and the API key
        for (value in t.values) {
            str += value
        }
        val sign: String = Utils.getMd5(str + time + APIKey)
        OkGo.post<String>(Constants.GELIN_REQUEST_VIDEO_LIST)
            .tag(this)
            .cacheKey("getbookdata")
            .cacheMode(CacheMode.NO_CACHE)
            .params("time", time)
            .params("sign", sign)
            .params("Account", apiAccount)
            .params("jgcode", phoneCode)
            .params("mid", videBookid)
            .params("tid", 1)
            .params("num", 100)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    Log.e("lt", Utils.unicodeToString(response?.body().toString()))
                    videodata =
                        gson.fromJson(response?.body().toString(), VideoListDataBean::class.java)
                    // Only a code of 9 is treated as success; anything else shows the failure
                    // toast and leaves the list unchanged.
                    if (videodata!!.code == 9) {
                        playClassListAdapter!!.update(videodata!!.result)
                        // Plays the lesson at the position passed in the intent, so that position
                        // must be within the returned result list.
                        getMp4Data(videodata!!.result.get(classPosition).id.toString())
                        setText(videodata!!.result.get(classPosition))
                    } else {
                        Toast.makeText(this@PlayActivity, "数据获取失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Fills the teacher panel for one lesson; the image load is skipped once the activity is
     * finishing or destroyed, because Glide rejects loads for a destroyed activity.
     */
    fun setText(data: VideoResult) {
        if (!isDestroy(this)) {
        Glide.with(this).load(data.teacher_image).into(iv_teacher)
        }
        // A null teacher_name alone selects the placeholder text; teacher_content is not checked.
        if (null != data.teacher_name) {
            tv_info_content.setText("主讲教师:  " + data.teacher_name + "\n教师简介:  " + data.teacher_content)
        } else {
            tv_info_content.setText("暂无教师信息")
        }
    }

    fun moveToClassListAnimator() {
        // Runs only when the info tab is showing, so repeated taps on the list tab do not restart
        // the slide.
        if (!tv_classlist.isSelected) {
            // Slides the panel from half its width left back to 0; for a width of 800 it goes from
            // -400 to 0.
            var animator = ObjectAnimator.ofFloat(
                ll_bookinfo,
                "translationX",
                (-ll_bookinfo.width).toFloat() / 2,
                0F
            )
            animator.duration = 300
            animator.start()
            tv_info.setSelected(false)
            tv_classlist.setSelected(true)
        }
    }

    private fun moveToInfoAnimator() {
        // With a single value the animator starts from the current translationX; for a width of
        // 800 the panel ends at -401.
        var animator = ObjectAnimator.ofFloat(
            ll_bookinfo,
            "translationX",
            (-ll_bookinfo.width).toFloat() / 2 - 1
        )
        animator.duration = 300
        animator.start()
        tv_info.setSelected(true)
        tv_classlist.setSelected(false)
    }

    /**
     * Signs the same way as getBookData, but the sorted keys are id then jgcode, so str is classid
     * followed by the code.
     */
    fun getMp4Data(classid: String) {
        val time: Int = (System.currentTimeMillis() / 1000).toString().toInt()
        val t: TreeMap<String, String> = TreeMap<String, String>()
        var str: String = ""
        val phoneCode = phoneList.get(rand?.nextInt(20)!!)
        val APIKey: String = apiKey
        t["jgcode"] = phoneCode
        t["id"] = classid
        for (value in t.values) {
            str += value
        }
        val sign: String = Utils.getMd5(str + time + APIKey)
        OkGo.post<String>(Constants.GELIN_REQUEST_VIDEO_URL)
            .tag(this)
            .cacheKey("getbookdata")
            .cacheMode(CacheMode.NO_CACHE)
            .params("time", time)
            .params("sign", sign)
            .params("Account", apiAccount)
            .params("jgcode", phoneCode)
            .params("id", classid)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    videoUridata =
                        gson.fromJson(response?.body().toString(), VideoUriDataBean::class.java)
                    // As with the list reply, only a code of 9 leads to playback.
                    if (videoUridata!!.code == 9) {
                        setPlay(videoUridata!!.result)
                    } else {
                        Toast.makeText(this@PlayActivity, "数据获取失败", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }


    fun setPlay(data: UriResult) {
        // LinkedHashMap keeps insertion order, so index 0 set below refers to the "标准" URL and
        // "高清" is the second choice.
        var map: LinkedHashMap<String, String> = LinkedHashMap()
        map.put("标准", data.biaozhun)
        map.put("高清", data.gaoqing)
        var source: JZDataSource = JZDataSource(map, data.name)
        source.currentUrlIndex = 0
        // Uses JZMediaExo as the playback engine; setUp must come before the thumbnail load and
        // startVideo.
        jzvdStd!!.setUp(
            source,
            0, JZMediaExo::class.java
        )
        if (!isDestroy(this)) {
        Glide.with(this).load(data.img).into(jzvdStd!!.thumbImageView)
        }
        jzvdStd!!.startVideo()
        // Repeats the highlight so the row matches classPosition even when playback came from the
        // initial list load rather than a tap.
        playClassListAdapter!!.setSelect(classPosition)
    }

    fun isDestroy(mActivity: Activity): Boolean {
        // isDestroyed only exists from API 17, so older devices rely on isFinishing alone.
        return mActivity.isFinishing || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed)
    }

    override fun onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, and then the activity is
        // kept open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Stops and resets every player when the activity leaves the foreground.
        Jzvd.resetAllVideos()
    }

    override fun onDestroy() {
        // Cancels every request tagged with this activity, so none of their callbacks touch views
        // after destruction.
        OkGo.getInstance().cancelTag(this)
        super.onDestroy()
    }
}
