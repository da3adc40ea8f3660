/*
 * Serves as a single event payload: the action string names what happened, and the other fields
 * carry the data that kind of event needs. The public constants are the action values, so a
 * receiver can tell events apart by comparing getAction() with them using equals. Each constructor
 * sets action plus one small group of fields and leaves the rest null or 0, so a receiver should
 * read only the fields its sender filled. Setters let a sender add more fields after construction.
 */
package com.qi.TFSystem.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also writes each non-null object field, so BookInfoBean and the other
 * bean types held here must be Serializable as well, or writing throws NotSerializableException.
 */
public class EventQuestionBean implements Serializable {
    /**
     * All values are distinct, but some are prefixes of others, such as ct_shaixuan_show of
     * ct_shaixuan_showno and ct_shaixuan_show_only, so matching must use full equality, not
     * startsWith or contains.
     */
    public static final String HIDE_QIANGHUA_LEFT="hide_qianghua_left";//强化左边隐藏
    public static final String SHOW_QIANGHUA_LEFT="show_qianghua_left";//强化左边显示
    public static final String FINISH_QIANGHUA_XUNLIANG="finish_qianghua_xunliang";//完成强化训练
    public static final String RESTART_TEST="restart_test";//重新测试
    public static final String SEARCH_PAPER="search_paper";//试卷洗中
    public static final String FILLBLANK_RESULT_CHANGE = "result_change";//填空题审核成功更新结果
    public static final String AICEPING_START_MODI = "aiceping_start_modi";//智能测评开始测试显示ui
    public static final String AICEPING_REPORT_CLOSE = "aiceping_report_close";//智能测评报告关闭刷新
    public static final String STARTING_TEST = "starting_test";//开始考试
    public static final String CHANGE_THEME = "change_theme";
    public static final String CHANGE_FRAGMENT_RESULT = "fragment_result";
    public static final String SHOW_SELECT_TEST = "show_select_test";
    public static final String TEST_DATI = "test_dati";
    public static final String TEST_BAOGAO = "test_baogao";
    public static final String TEST_JIEXI = "test_jiexi";
    public static final String CT_INPUT_FLUSH = "ct_input_flush";//错题标题关键字搜索
    public static final String CT_PAGE_FLUSH = "ct_page_flush";//错题本下一页
    public static final String CT_SHAIXUAN_SHOW = "ct_shaixuan_show";//错题本显示筛选栏
    public static final String CT_SHAIXUAN_SHOWNO = "ct_shaixuan_showno";//错题本隐藏筛选栏
    public static final String CT_SHAIXUAN_SHOW_ONLY = "ct_shaixuan_show_only";//当输入框内容不为空时,设置已选的数据刷新,等于简单设置这个view的可见性为visible即可
    public static final String CT_DAOHAN_SHOW = "ct_daohan_show";//错题本显示导航栏
    public static final String CT_DAOHAN_SHOWNO = "ct_daohan_showno";//错题本隐藏导航栏
    public static final String BEIKAO_BTN_SHOW = "beikao_ben_show";//备考练习按钮显示
    public static final String SHOW_INFO_MAIN = "show_info_main";//显示信息，可以写字符串
    public static final String IS_NOT_CT_PIC = "is_not_ct_pic";//请求到的错题本是不重新初始化主界面
    public static final String IS_CT_PIC = "is_ct_pic";//请求到的错题本是重新初始化主界面
    public static final String BIND_BOOK_FLUSH = "bind_book_flush";//绑定的课本数据已是最新，更新
    public static final String ANSWER_CHOOSE = "answer_choose";//填空题选项填写完成
    public static final String ANSWER_CHOOSE_CHILD = "answer_choose_child";//填空选项填写完成,子适配器刷新
    public static final String ANSWER_GETLIST = "answer_getlist";//讨论预览时获取填空答案
    public static final String WRONGTOPIC_EXAMPLETHREE = "wrongtopic_three";//抽取三道题
    public static final String WRONGTOPIC_JIEXI= "wrongtopic_jiexi";//获取解析数据
    public static final String WRONGTOPIC_ANALYSIS= "wrongtopic_analysis";//查看错题分析
    public static final String WRONGTOPIC_CANSTART= "wrongtopic_canstart";//刷新当前开始错题训练金额按钮和错题数量，锁住和解锁问题通过bean中的number来确定
    public static final String JINJIE_SHOW = "jinjie_show";//出现进阶
    public static final String STOP_TIME = "stop_time";//停止答题计时器
    public static final String START_TIME = "start_time";//开始答题计时器
    public static final String ADVANCE_SEND_GUID = "advance_send_guid";//进阶练习指定知识点内容到fragment
    public static final String ADVANCE_SEND_CLOSE = "advance_send_close";//进阶练习关闭了返回可选择知识点数量
    public static final String ADVANCE_SEND_STARTXL = "advance_send_startxl";//进阶练习知识点内容选择了开始训练则关闭加载
    public static final String ADVANCE_SEND_ADANALYSIS = "advance_send_adanalysis";//进阶练习知识点解析了则关闭加载
    public static final String ADVANCE_SEND_SJ_GUID = "advance_send_sj_guid";//进阶数据刷新
    public static final String KC_NUMBER = "kc_number";//课程数量刷新

    /**
     * The only field that every constructor sets.
     */
    private String action;
    /**
     * These filter ids, together with limit, chapter and number, have package access, so code in
     * the same package can read them directly as well as through the getters.
     */
    String phasesid;
    String subjectid;
    String gradeid;
    String typeid;
    String chapterid;
    String categoryid;
    /**
     * An int left unset by the chosen constructor reads as 0, which cannot be told apart from an
     * explicit 0.
     */
    int limit;
    /**
     * Besides a knowledge-point guid, this field also receives the searchTitle argument of the
     * (action, number, searchTitle) constructor, so what it holds depends on the action.
     */
    private String guid;//知识点
    private String shitiId;//试题id
    private String moduleid; //课程编号
    String chapter;
    private String mAnswer;
    private String answerId;
    private String knids;
    private BookInfoBean bookInfoBean;
    private int mPosition;
    private GuidListBean guidListBean;
    private SelectBean.DataBean.ChildsBean childsBean;
    /**
     * The list reference is stored as given, not copied, so later changes the sender makes to that
     * list show through this event.
     */
    private List<SelectBean.DataBean> selectbean;//是知识点没有填充数据，该字段只是为了缓存刚进入fragment的选中知识点

    private GuidListNewBean.DataDTO guidListNewBean;
    /**
     * Holds one KnowledgeNewBean.DataDTO row, not the whole response with code and msg.
     */
    private KnowledgeNewBean.DataDTO knowledgeNewBean;
    private GuidShijuanListBean.DataBean guidShijuanListBean;//试卷选中的知识点对象
    private SelectBean.DataBean dataBean;

    int number;//传送某个数字
    /**
     * province and year are set only by the paper-refresh constructor; every other constructor
     * leaves them 0.
     */
    private int province;//省
    private int year;//年份

    public KnowledgeNewBean.DataDTO getKnowledgeNewBean() {
        return knowledgeNewBean;
    }

    public void setKnowledgeNewBean(KnowledgeNewBean.DataDTO knowledgeNewBean) {
        this.knowledgeNewBean = knowledgeNewBean;
    }

    /**
     * Here the int goes to mPosition, while the (action, int) constructor puts its int into number
     * instead.
     */
    public EventQuestionBean(String action, SelectBean.DataBean dataBean, int mPosition) {
        this.action = action;
        this.dataBean = dataBean;
        this.mPosition = mPosition;
    }

    /**
     * The (action, List, int), (action, List, String) and (action, List) constructors differ only
     * in their last argument: an int becomes mPosition and a String becomes guid.
     */
    public EventQuestionBean(String action, List<SelectBean.DataBean> selectbean, int mPosition) {
        this.selectbean = selectbean;
        this.action = action;
        this.mPosition = mPosition;
    }



    /**
     * The three (action, X, knids) constructors are chosen by the static type of the second
     * argument, so a literal null there does not compile because the call is ambiguous.
     */
    public EventQuestionBean(String action, GuidListBean guidListBean, String knids) {
        this.action = action;
        this.guidListBean = guidListBean;
        this.knids = knids;
    }

    public EventQuestionBean(String action, GuidListNewBean.DataDTO guidListNewBean, String knids) {
        this.action = action;
        this.guidListNewBean = guidListNewBean;
        this.knids = knids;
    }

    public EventQuestionBean(String action, GuidShijuanListBean.DataBean guidShijuanListBean, String knids) {
        this.action = action;
        this.guidShijuanListBean = guidShijuanListBean;
        this.knids = knids;
    }

    public BookInfoBean getBookInfoBean() {
        return bookInfoBean;
    }

    public void setBookInfoBean(BookInfoBean bookInfoBean) {
        this.bookInfoBean = bookInfoBean;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public SelectBean.DataBean.ChildsBean getChildsBean() {
        return childsBean;
    }

    public void setChildsBean(SelectBean.DataBean.ChildsBean childsBean) {
        this.childsBean = childsBean;
    }

    public SelectBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(SelectBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getKnids() {
        return knids;
    }

    public void setKnids(String knids) {
        this.knids = knids;
    }

    public String getShitiId() {
        return shitiId;
    }

    public void setShitiId(String shitiId) {
        this.shitiId = shitiId;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public GuidListBean getGuidListBean() {
        return guidListBean;
    }

    public GuidListNewBean.DataDTO getGuidListNewBean() {
        return guidListNewBean;
    }

    public void setGuidListBean(GuidListBean guidListBean) {
        this.guidListBean = guidListBean;
    }

    /**
     * Sets only action, so every other field stays null or 0.
     */
    public EventQuestionBean(String action){
        this.action = action;
    }
    /**
     * mAnswer comes first and answerId second; both are Strings, so swapping them still compiles.
     */
    public EventQuestionBean(String action, String mAnswer, String answerId, int mPosition){
        this.action = action;
        this.mAnswer = mAnswer;
        this.answerId = answerId;
        this.mPosition = mPosition;
    }
    /**
     * Shares answerId with the constructor above, but this one sets childsBean where that one sets
     * mPosition.
     */
    public EventQuestionBean(String action, SelectBean.DataBean.ChildsBean childsBean, String answerId){
        this.action = action;
        this.childsBean = childsBean;
        this.answerId = answerId;
    }
    public EventQuestionBean(String action, int number){
        this.action = action;
        this.number = number;
    }
    /**
     * Stores its String in guid. A call with both an int and a String picks the (action, number,
     * searchTitle) constructor instead.
     */
    public EventQuestionBean(String action, String guid){
        this.action = action;
        this.guid = guid;
    }
    public EventQuestionBean(String action, List<SelectBean.DataBean> selectbean, String guid){
        this.selectbean = selectbean;
        this.action = action;
        this.guid = guid;
    }
    /**
     * The order is guid, shitiId, moduleid, all Strings, so the compiler cannot catch a swapped
     * pair.
     */
    public EventQuestionBean(String action, String guid, String shitiId, String moduleid){
        this.action = action;
        this.guid = guid;
        this.shitiId = shitiId;
        this.moduleid = moduleid;
    }
    public EventQuestionBean(String action, BookInfoBean bookInfoBean){
        this.action = action;
        this.bookInfoBean =bookInfoBean;
    }
    /**
     * The third argument lands in guid: new EventQuestionBean(a, 2, "abc") gives getNumber() 2,
     * getGuid() "abc" and getShitiId() null.
     */
    public EventQuestionBean(String action, int number, String searchTitle){
        this.action = action;
        this.number = number;
        this.guid = searchTitle;
    }
    /**
     * A bare null as the second argument of a two-argument constructor does not compile, because
     * String, BookInfoBean, GuidListBean, both DataDTO types and List all accept it.
     */
    public EventQuestionBean(String action, GuidListBean guidListBean){
        this.action = action;
        this.guidListBean =guidListBean;
    }

    public EventQuestionBean(String action, GuidListNewBean.DataDTO guidListNewBean){
        this.action = action;
        this.guidListNewBean =guidListNewBean;
    }

    public EventQuestionBean(String action, KnowledgeNewBean.DataDTO knowledgeNewBean){
        this.action = action;
        this.knowledgeNewBean =knowledgeNewBean;
    }

    //科目数据
    public EventQuestionBean(String action, String phasesid, String subjectid, String gradeid, String typeid, String chapterid, int limit, String chapter){
        this.action = action;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.gradeid = gradeid;
        this.typeid = typeid;
        this.chapterid = chapterid;
        this.limit = limit;
        this.chapter = chapter;
    }


    //科目数据
    public EventQuestionBean(String action, String phasesid, String subjectid, String gradeid, String typeid, String chapterid, String categoryid, int limit, String chapter){
        this.action = action;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.gradeid = gradeid;
        this.typeid = typeid;
        this.chapterid = chapterid;
        this.categoryid = categoryid;
        this.limit = limit;
        this.chapter = chapter;
    }

    //刷新试卷的关键数据
    public EventQuestionBean(String action, String phasesid, String subjectid, String gradeid, String typeid, int province, int year){
        this.action = action;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.gradeid = gradeid;
        this.typeid = typeid;
        this.province = province;
        this.year = year;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    /**
     * Returns a knowledge-point guid or a search title, depending on which constructor built the
     * event.
     */
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public List<SelectBean.DataBean> getSelectbean() {
        return selectbean;
    }

    public void setSelectbean(List<SelectBean.DataBean> selectbean) {
        this.selectbean = selectbean;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getmAnswer() {
        return mAnswer;
    }

    public void setmAnswer(String mAnswer) {
        this.mAnswer = mAnswer;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(String phasesid) {
        this.phasesid = phasesid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setGuidListNewBean(GuidListNewBean.DataDTO guidListNewBean) {
        this.guidListNewBean = guidListNewBean;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * The list is stored as given, while mPosition stays 0 and guid stays null.
     */
    public EventQuestionBean(String action, List<SelectBean.DataBean> selectbean){
        this.selectbean = selectbean;
        this.action = action;

    }

    public GuidShijuanListBean.DataBean getGuidShijuanListBean() {
        return guidShijuanListBean;
    }

    public void setGuidShijuanListBean(GuidShijuanListBean.DataBean guidShijuanListBean) {
        this.guidShijuanListBean = guidShijuanListBean;
    }
}
