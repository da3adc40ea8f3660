/*
 * Shows the diagnosis report for one test, identified by a guid and a subject id.
 * onActivityCreated reads both arguments, binds the views and styles them by the stored theme,
 * then starts three independent requests whose callbacks fill the screen. The first gives the
 * report summary (score, counts, time used, ring and percent marker). The second gives
 * per-knowledge-point correct rates, grouped into a pie chart. The third gives the unit name and
 * completion time. The summary sentence in tvResult needs both of the first two responses, so
 * those callbacks share aiReportBean, badKnowpoint and kpointLoaded.
 */
package com.qi.TFSystem.fragment_xueqing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.AiReportBean;
import com.qi.TFSystem.bean.GuidListBean;
import com.qi.TFSystem.bean.KpointPercentBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.MPPieChartManager;
import com.qi.TFSystem.widget.PrecentView;
import com.qi.TFSystem.widget.RingProgressView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 学情诊断报告logic
 */
public class Frgament_xueqing_child0 extends Fragment{
	/**
	 * Root view, inflated once per fragment instance and returned again on later onCreateView
	 * calls; every findViewById in this class searches it.
	 */
	private View view;
	private String guid;
	private String subjectid;
	private TextView tvReportResult;
	private PrecentView precentview;
	private TextView tvUsetime,tvReportname,tvChildname;

	private RingProgressView ringview;
	private TextView tvComtime,tvKnowledgeTitle,tvMiddleTxt;
	private LinearLayout llLeftTop,llLeftBottom,llMiddle;
	private ScrollView llRight;
	private TextView tvSubject2 ,tvTotal,tvScore2,tvKnowledgeNum,tvZp,tvComment,tvResult,tvDtzql,tvSjfx,tvBccsjg;

	/**
	 * Pattern for the used time, read as a millisecond count; minutes and seconds only, so 125000
	 * shows as 02:05 when the time zone offset is a whole number of hours.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
	private Gson gson ;
	/**
	 * Set by the report callback; the knowledge point callback checks it for null to decide
	 * whether it can write tvResult itself.
	 */
	private AiReportBean aiReportBean;
	private PieChart pieChart;
	private MPPieChartManager mpPieChartManager;
	/**
	 * Both strings go in with putSerializable and come back through getString, which works because
	 * String is Serializable.
	 */
	public static Frgament_xueqing_child0 newInstance(String guid, String subjectid) {
		Bundle args = new Bundle();
		args.putSerializable("guid", guid);
		args.putSerializable("subjectid", subjectid);
		Frgament_xueqing_child0 fragment = new Frgament_xueqing_child0();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The null check keeps the first inflated layout when the view is recreated, so the widget
		// fields still point into the tree that is shown.
		if(view == null) {
			view = View.inflate(getActivity(), R.layout.fragment_xueqing_report_child0, null);
		}
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The arguments are read before initView because initView already uses subjectid for the
		// subject label.
		guid = getArguments().getString("guid");
		subjectid = getArguments().getString("subjectid");

		// initView must run before the requests: it creates gson and binds every view the
		// callbacks write to.
		initView();
		getAiReport();//返回随堂测试报告
		getAiCePingLearnKpointPercent(guid);
		getKpointDetail(guid,subjectid);
	}
	private void initView() {
		gson = new Gson();

		tvDtzql = view.findViewById(R.id.tv_dtzql);
		tvSjfx = view.findViewById(R.id.tv_sjfx);
		tvBccsjg = view.findViewById(R.id.tv_bccsjg);
		tvMiddleTxt = view.findViewById(R.id.tv_middle_txt);

		tvComment = view.findViewById(R.id.tv_comment);
		tvKnowledgeTitle = view.findViewById(R.id.tv_knowledge_title);
		tvReportResult = view.findViewById(R.id.tv_report_result);
		llLeftTop = view.findViewById(R.id.ll_left_top);
		llLeftBottom = view.findViewById(R.id.ll_left_bottom);
		llMiddle = view.findViewById(R.id.ll_middle);
		llRight = view.findViewById(R.id.ll_right);

		tvSubject2 = view.findViewById(R.id.tv_subject2);
		tvSubject2.setText(Utils.getSubjectById(subjectid));
		tvTotal = view.findViewById(R.id.tv_total);
		tvScore2 = view.findViewById(R.id.tv_score2);
		tvKnowledgeNum = view.findViewById(R.id.tv_knowledgeNum);
		tvUsetime = view.findViewById(R.id.tv_usetime);
		tvReportname = view.findViewById(R.id.tv_reportname);


		ringview = view.findViewById(R.id.ringview);
		tvComtime = view.findViewById(R.id.tv_comtime);
		tvChildname = view.findViewById(R.id.tv_childname);
		tvZp = view.findViewById(R.id.tv_zp);
		tvResult = view.findViewById(R.id.tv_result);

		// The theme string is compared against three enum names; LV and HUANG set the same
		// backgrounds. precentview, pieChart and mpPieChartManager are assigned only inside
		// setFontBlack, so they are set only when one of these branches matches.
		if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
			llLeftTop.setBackgroundResource(R.drawable.alauncher_bold);
			llLeftBottom.setBackgroundResource(R.drawable.alauncher_bold);
			llMiddle.setBackgroundResource(R.drawable.alauncher_bold);
			llRight.setBackgroundResource(R.drawable.alauncher_bold);

			setFontBlack();
		}
		else if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
			llLeftTop.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
			llLeftBottom.setBackgroundResource(R.drawable.theme_left_bottom_bg);
			llMiddle.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
			llRight.setBackgroundResource(R.drawable.bg_fffef8_radius_5);

			setFontBlack();
		}
		else  if(SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){

			llLeftTop.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
			llLeftBottom.setBackgroundResource(R.drawable.theme_left_bottom_bg);
			llMiddle.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
			llRight.setBackgroundResource(R.drawable.bg_fffef8_radius_5);

			setFontBlack();
		}
	}
	/**
	 * Sets the same text views to white and binds the chart with initPieChart, which uses white
	 * percent, label and legend colours.
	 */
	private void setFontWhite() {

		tvReportResult.setTextColor(Color.parseColor("#ffffff"));
		tvChildname.setTextColor(Color.parseColor("#ffffff"));
		tvComtime.setTextColor(Color.parseColor("#ffffff"));

		tvKnowledgeTitle.setTextColor(Color.parseColor("#ffffff"));
		tvMiddleTxt.setTextColor(Color.parseColor("#ffffff"));
		tvComment.setTextColor(Color.parseColor("#ffffff"));
		tvZp.setTextColor(Color.parseColor("#ffffff"));

		tvDtzql.setTextColor(Color.parseColor("#ffffff"));
		tvSjfx.setTextColor(Color.parseColor("#ffffff"));
		tvBccsjg.setTextColor(Color.parseColor("#ffffff"));

		tvSubject2.setTextColor(Color.parseColor("#ffffff"));
		tvTotal.setTextColor(Color.parseColor("#ffffff"));
		tvScore2.setTextColor(Color.parseColor("#ffffff"));
		tvKnowledgeNum.setTextColor(Color.parseColor("#ffffff"));
		tvResult.setTextColor(Color.parseColor("#ffffff"));

		// The child name comes from the stored "ChildName" value, not from any of the responses.
		tvChildname.setText(SharedPreUtil.getValue("ChildName"));

		precentview = (PrecentView) view.findViewById(R.id.precentview);
		pieChart = view.findViewById(R.id.piechart);

		// The manager wraps the chart just bound; refreshData later draws through both the chart
		// and this manager.
		mpPieChartManager = new MPPieChartManager(pieChart);
		initPieChart();//初始化样式
		PrecentView tmp_precentview1 = (PrecentView) view.findViewById(R.id.precentview);
		tmp_precentview1.setSize2();
	}
	/**
	 * Dark-grey counterpart of setFontWhite; it also binds precentview and the pie chart and then
	 * styles the chart with initPieChartBlack.
	 */
	private void setFontBlack() {
		tvReportResult.setTextColor(Color.parseColor("#3C3C3C"));
		tvChildname.setTextColor(Color.parseColor("#3C3C3C"));
		tvComtime.setTextColor(Color.parseColor("#3C3C3C"));

		tvKnowledgeTitle.setTextColor(Color.parseColor("#3C3C3C"));
		tvMiddleTxt.setTextColor(Color.parseColor("#3C3C3C"));
		tvComment.setTextColor(Color.parseColor("#3C3C3C"));
		tvZp.setTextColor(Color.parseColor("#3C3C3C"));

		tvDtzql.setTextColor(Color.parseColor("#3C3C3C"));
		tvSjfx.setTextColor(Color.parseColor("#3C3C3C"));
		tvBccsjg.setTextColor(Color.parseColor("#3C3C3C"));

		tvSubject2.setTextColor(Color.parseColor("#3C3C3C"));
		tvTotal.setTextColor(Color.parseColor("#3C3C3C"));
		tvScore2.setTextColor(Color.parseColor("#3C3C3C"));
		tvKnowledgeNum.setTextColor(Color.parseColor("#3C3C3C"));
		tvResult.setTextColor(Color.parseColor("#3C3C3C"));

		tvChildname.setText(SharedPreUtil.getValue("ChildName"));

		precentview = (PrecentView) view.findViewById(R.id.precentview);
		pieChart = view.findViewById(R.id.piechart);

		mpPieChartManager = new MPPieChartManager(pieChart);
		initPieChartBlack();//初始化样式
		PrecentView tmp_precentview1 = (PrecentView) view.findViewById(R.id.precentview);
		tmp_precentview1.setSize2();

	}
	/**
	 * 初始化图表，白底
	 */
	private void initPieChart() {
		//饼状图数据,名称和所占比例
		List<PieEntry> entries = new ArrayList<>();
		// Preset shares and the "79%" centre text are what the chart shows until refreshData
		// replaces the entries and centre text.
		entries.add(new PieEntry(20f, "掌握熟练"));
		entries.add(new PieEntry(10f, "掌握较好"));
		entries.add(new PieEntry(70f, "掌握较差"));

		//设置饼状图每块的颜色
		List<Integer> colors = new ArrayList<>();
		// Colours pair with entries by position: blue for the first slice, yellow for the second,
		// red for the third.
		colors.add(Color.parseColor("#4CA1FE"));
		colors.add(Color.parseColor("#FFD63B"));
		colors.add(Color.parseColor("#FF2637"));

		mpPieChartManager.initData(entries,colors,"",1,5);
		mpPieChartManager.initPercent(true,12,Color.WHITE,0.5f,0.5f,70f,Color.WHITE);
		mpPieChartManager.initCenter(true,60f,70f,Color.parseColor("#FFD63B"),125);
		mpPieChartManager.initDescription(false,"",0,0,0,0);
		mpPieChartManager.initCenterText(true,"79%",Color.BLACK,35);
		mpPieChartManager.initRotation(false,0,0,false);
		mpPieChartManager.initEntryLabel(false,Color.WHITE,0);
		mpPieChartManager.initExtraOffset(20,15,20,15,0);
		mpPieChartManager.initLegend(true, Legend.LegendOrientation.HORIZONTAL, Legend.LegendVerticalAlignment.TOP,
				Legend.LegendHorizontalAlignment.CENTER,0,0, Color.WHITE,10);

		//一定要记得刷新，不然显示不出来
		mpPieChartManager.invalidate();
	}
	/**
	 * Same layout as initPieChart, but percent text, entry labels and legend are black for light
	 * backgrounds.
	 */
	private void initPieChartBlack() {
		//饼状图数据,名称和所占比例
		List<PieEntry> entries = new ArrayList<>();
		entries.add(new PieEntry(20f, "掌握熟练"));
		entries.add(new PieEntry(10f, "掌握较好"));
		entries.add(new PieEntry(70f, "掌握较差"));

		//设置饼状图每块的颜色
		List<Integer> colors = new ArrayList<>();
		colors.add(Color.parseColor("#4CA1FE"));
		colors.add(Color.parseColor("#FFD63B"));
		colors.add(Color.parseColor("#FF2637"));

		mpPieChartManager.initData(entries,colors,"",1,5);
		mpPieChartManager.initPercent(true,12,Color.BLACK,0.5f,0.5f,70f,Color.BLACK);
		mpPieChartManager.initCenter(true,60f,70f,Color.parseColor("#FFD63B"),125);
		mpPieChartManager.initDescription(false,"",0,0,0,0);
		mpPieChartManager.initCenterText(true,"79%",Color.BLACK,35);
		mpPieChartManager.initRotation(false,0,0,false);
		mpPieChartManager.initEntryLabel(false,Color.BLACK,0);
		mpPieChartManager.initExtraOffset(20,15,20,15,0);
		mpPieChartManager.initLegend(true, Legend.LegendOrientation.HORIZONTAL, Legend.LegendVerticalAlignment.TOP,
				Legend.LegendHorizontalAlignment.CENTER,0,0, Color.BLACK,10);

		//一定要记得刷新，不然显示不出来
		mpPieChartManager.invalidate();
	}
	/**
	 * 刷新图表数据
	 */
	private void refreshData(List<PieEntry> entries,float correcPercent) {
		// Rounds to one decimal, half up. The caller passes an integer from Math.ceil, so 66.67
		// arrives as 67 and the centre text shows "67.0%".
		BigDecimal bdc = new BigDecimal(correcPercent);
		float correcPercent3= bdc.setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
		pieChart.setCenterText(correcPercent3+"%");
		mpPieChartManager.setData(entries);

		// Percent text colour is reset to grey on every refresh, whichever theme styled the chart
		// first.
		mpPieChartManager.initPercent(true,12,Color.GRAY,0.5f,0.5f,70f,Color.GRAY);

		//一定要记得刷新，不然数据显示不出来
		mpPieChartManager.invalidate();
	}



	/**
	 * 返回智能考评数据
	 */
	private void getAiReport() {
		ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
			@Override
			public void onNext(Object o) {
				try {
					// This response is parsed from o.toString(), while the other two callbacks
					// re-serialize with gson.toJson(o) before parsing.
					aiReportBean = gson.fromJson(o.toString(),AiReportBean.class);
					Utils.log("返回报告数据：："+o.toString());
					Utils.log("返回报告数据：："+ aiReportBean.toString());
					tvScore2.setText(""+aiReportBean.getCompleteScore());
					tvKnowledgeNum.setText(""+aiReportBean.getKnowledgeCount());
					// getDimension returns pixels, so the marker position is scaled for the screen
					// density.
					precentview.setPointLocation( aiReportBean.getPercent(), MyApplication.getApplication().getResources().getDimension(R.dimen.dp_170));
					// Long.parseLong throws on a non-numeric usetime; the catch below then stops
					// the rest of this block, leaving the views set above already updated.
					tvUsetime.setText(dateFormat.format(Long.parseLong( aiReportBean.getUsetime())));

					tvTotal.setText(""+ aiReportBean.getCompleteCount());
					ringview.setCurrentProgress( aiReportBean.getCompleteScore());
					ringview.invalidate();
					// Percent and score are stored as strings under REPORT_LEI and REPORT_PFI.
					SharedPreUtil.setValue("REPORT_LEI", aiReportBean.getPercent()+"");
					SharedPreUtil.setValue("REPORT_PFI", aiReportBean.getCompleteScore()+"");
					// Writes the summary only if the knowledge point response came first;
					// otherwise that callback writes it once this bean is set.
					if(kpointLoaded){
						tvResult.setText("此次测试的学科为"+Utils.getSubjectById(subjectid)+"，题量"+ aiReportBean.getCompleteCount()+"，知识点"+aiReportBean.getKnowledgeCount()+"，测试结果得分"+aiReportBean.getCompleteScore()+"，答题正确率为"+aiReportBean.getCompleteScore()+"%，其中薄弱知识点是"+badKnowpoint+"可根据自身薄弱项，继续深入练习或者巩固当前知识点，通过反复练习掌握为止。");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onErrot(Throwable e) {
				Utils.log("返回报告数onErrot据：："+e.getMessage());
			}
		};
		Utils.log("getAiReportByGuid--->guid:::"+guid);
		// The observer is built with the application context, not the activity.
		ApiMethods.getAiReportByGuid(new ProgressObserver(MyApplication.getApplication(), onNextListener),guid);
	}
	/**
	 * 智能考评之后返回 知识点与正确率列表
	 */
	private void getAiCePingLearnKpointPercent( String guid) {
		ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
			@Override
			public void onNext(Object o) {
				try {
					Type dataType = new TypeToken<List<KpointPercentBean>>() {}.getType();
					// Round-trips the response through JSON to turn it into a typed list of
					// KpointPercentBean.
					List<KpointPercentBean> dataList = gson.fromJson(gson.toJson(o), dataType);
					Utils.log("知识点数据2222:::::"+guid+"::::"+o.toString());
					// Reset before the loop so a repeated response does not append to an earlier
					// list.
					badKnowpoint = "";
					int bad = 0;//0-50
					int good = 0;//50-70
					int better = 0;//70-100
					for (KpointPercentBean data : dataList) {
						// Buckets: 50 or less is weak, above 50 up to 70 is good, above 70 is
						// fluent. For example, 50 is weak and 70 is good.
						if(data.getPercent()<=50){
							// Names are joined with a trailing comma, e.g. "A,B,", and the comma
							// then runs into the following sentence text.
							badKnowpoint = badKnowpoint + data.getKnowledgename()+",";
							bad++;
						}
						else if(data.getPercent()>50 && data.getPercent()<=70){
							good++;
						}
						else{
							better++;
						}
					}
					// Each share is a count over the list size as a float percentage, e.g. 2 bad,
					// 1 good and 1 better of 4 give 50, 25 and 25. An empty list gives 0 for
					// all three.
					float listSize = Math.max(1, dataList.size());
					float badz = bad/listSize*100;
					float goodz = good/listSize*100;
					float betterz = better/listSize*100;
					Utils.log("百分比");

					// The stored value truncates: 66.67 is stored as 66 while the chart centre
					// shows 67.0.
					SharedPreUtil.setValue("REPORT_CRC", ((int)betterz)+"");

					//饼状图数据,名称和所占比例
					List<PieEntry> entries = new ArrayList<>();
					// Entry order fluent, good, weak matches the blue, yellow, red colour order
					// set when the chart was styled.
					entries.add(new PieEntry(betterz, "掌握熟练"));
					entries.add(new PieEntry(goodz, "掌握较好"));
					entries.add(new PieEntry(badz, "掌握较差"));

					// The fluent share, rounded up, becomes the chart's centre percent.
					refreshData(entries,(int)(Math.ceil(betterz)));
					// Math.ceil returns a double, so the message shows e.g. "67.0%".
					tvZp.setText("恭喜您,通过学习你的知识点答题正确率为"+Math.ceil(betterz)+"%，基础知识掌握情况良好，可以继续巩固学习来提高或者挑战更难的知识点。业精于勤，荒于嬉。多练多学,才能更好的挺高成绩,攻克自身薄弱点。");
					// The two requests are independent; tvResult is filled by whichever of the
					// two responses arrives last.
					kpointLoaded = true;
					if(aiReportBean != null){
						tvResult.setText("此次测试的学科为"+Utils.getSubjectById(subjectid)+"，题量"+ aiReportBean.getCompleteCount()+"，知识点"+aiReportBean.getKnowledgeCount()+"，测试结果得分"+aiReportBean.getCompleteScore()+"，答题正确率为"+aiReportBean.getCompleteScore()+"%，其中薄弱知识点是"+badKnowpoint+"可根据自身薄弱项，继续深入练习或者巩固当前知识点，通过反复练习掌握为止。");
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onErrot(Throwable e) {
			}
		};

		ApiMethods.getAiCePingLearnKpointPercent(new ProgressObserver(MyApplication.getApplication(), onNextListener), guid);
	}
	/**
	 * Weak knowledge point names from the latest knowledge point response, used in the tvResult
	 * sentence.
	 */
	private String badKnowpoint = "";
	/**
	 * Set only by the knowledge point callback; the report callback reads it to know whether
	 * badKnowpoint is ready.
	 */
	private boolean kpointLoaded = false;
	/**
	 * 根据报告的guid 获取当前类型知识点掌握情况
	 */
	private void getKpointDetail( String guid,String subjectid) {
		ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
			@Override
			public void onNext(Object o) {
				Utils.log("获取报告数据:::::"+guid+"::::"+o.toString());
				// Unlike the other two callbacks, this parse and the text updates are not inside a
				// try/catch.
				GuidListBean guidListBean1 = gson.fromJson(gson.toJson(o), GuidListBean.class);
				tvReportname.setText(guidListBean1.getUnitName());
				// The completion time is shown exactly as the response gives it, after the fixed
				// prefix.
				tvComtime.setText("完成时间:"+guidListBean1.getCompleteTime());
			}

			@Override
			public void onErrot(Throwable e) {
			}
		};

		ApiMethods.getAiCePingKpointLearnData(new ProgressObserver(MyApplication.getApplication(), onNextListener), guid,subjectid);
	}

}
