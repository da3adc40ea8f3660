/*
 * Shows a student's weekly average scores as a line chart, plus an ability radar chart, inside a
 * fragment. newInstance stores guid and subjectid as arguments. onActivityCreated reads them,
 * calls initView to style the line chart, build the radar chart from stored report values and set
 * backgrounds, then requests the weekly averages for the subject. The network callback converts
 * the reply to a list of integers, plots it with showLineChart, then applies a fill drawable; that
 * call's invalidate is what redraws the chart. The chart setup methods share the axis and legend
 * fields, and each call overwrites them for the chart passed in.
 */
package com.qi.TFSystem.fragment_xueqing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.CircleRadarChart;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

//周均线
public class Fragment_xueqing_child1 extends Fragment {

    /**
     * Looked up in initView; showLineChart gives it data and setChartFillDrawable restyles and
     * redraws it.
     */
    private LineChart linechart;
    private Legend legend;

    /**
     * Read from the arguments; in the shown code it only appears in the log line of the network
     * callback.
     */
    private String guid;
    private LimitLine limitLine;
    /**
     * The xAxis, leftYAxis, rightYaxis and legend fields hold the axes and legend of whichever
     * line chart initChart or initChartBlack last configured.
     */
    private XAxis xAxis;
    private YAxis leftYAxis;
    /**
     * Inflated once and then kept, so a later onCreateView returns the same view; initView
     * resolves every child from it.
     */
    private android.view.View view;
    /**
     * Created before the request starts, because the success callback uses it to convert the
     * reply.
     */
    private Gson gson;
    private YAxis rightYaxis;
    private CircleRadarChart radarchart;
    /**
     * The student's five radar entries and the five fixed average entries; each radar setup call
     * replaces both lists.
     */
    private ArrayList<RadarEntry> list;
    private ArrayList<RadarEntry> list2;
    /**
     * Subject id from the arguments, sent with the weekly average request.
     */
    private String subjectid;
    private LinearLayout ll02Bg,ll03Bg;
    private TextView tv02,tv02Txt,tv03,tv03Txt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check reuses the cached view instead of inflating a new layout each time the
        // fragment's view is created.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.frgament_xueqing_report_child1, null);
        }

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance or given equal arguments; otherwise this line throws a NullPointerException.
        guid = getArguments().getString("guid");
        subjectid = getArguments().getString("subjectid");
        // initView must run before the request, because the callback writes into linechart, which
        // initView looks up.
        initView();
        getAvgScoreBySumWeek(subjectid);
    }

    /**
     * The values are stored with putSerializable, and onActivityCreated can still read them with
     * getString because both are Strings.
     */
    public static Fragment_xueqing_child1 newInstance(String guid,String subjectid) {
        Bundle args = new Bundle();
        args.putSerializable("guid", guid);
        args.putSerializable("subjectid", subjectid);
        Fragment_xueqing_child1 fragment = new Fragment_xueqing_child1();
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        ll02Bg = view.findViewById(R.id.ll_02_bg);
        ll03Bg = view.findViewById(R.id.ll_03_bg);

        tv02 = view.findViewById(R.id.tv_02);
        tv02Txt = view.findViewById(R.id.tv_02_txt);
        tv03 = view.findViewById(R.id.tv_03);
        tv03Txt = view.findViewById(R.id.tv_03_txt);


        linechart = view.findViewById(R.id.linechart);
        radarchart = view.findViewById(R.id.radarchart);
        // The chart and text setup is the same in both branches; only the background drawable of
        // the two panels depends on the stored theme type.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
            initChartBlack(linechart);
            initRadarChartBlack(radarchart);

            //背景
            ll02Bg.setBackgroundResource(R.drawable.alauncher_bold);
            ll03Bg.setBackgroundResource(R.drawable.alauncher_bold);
            //字体
            tv02.setTextColor(Color.parseColor("#3C3C3C"));
            tv02Txt.setTextColor(Color.parseColor("#3C3C3C"));
            tv03.setTextColor(Color.parseColor("#3C3C3C"));
            tv03Txt.setTextColor(Color.parseColor("#3C3C3C"));

        }else {
            initChartBlack(linechart);
            initRadarChartBlack(radarchart);

            //背景
            ll02Bg.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            ll03Bg.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            //字体
            tv02.setTextColor(Color.parseColor("#3C3C3C"));
            tv02Txt.setTextColor(Color.parseColor("#3C3C3C"));
            tv03.setTextColor(Color.parseColor("#3C3C3C"));
            tv03Txt.setTextColor(Color.parseColor("#3C3C3C"));

        }
    }

    private void getAvgScoreBySumWeek(String subjectid) {

        // The success path converts and plots the data. The error path only logs, so the line
        // chart stays without data.
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object data) {
                Utils.log("测试用户:::::" + guid + "::::" + data.toString());
                // Serializing the reply to JSON and parsing it back with a List<Integer> type
                // turns whatever structure the observer delivers into integers; a non-integer
                // number in the reply would make fromJson throw inside onNext.
                Type listType = new TypeToken<List<Integer>>() {
                }.getType();
                List<Integer> times = gson.fromJson(gson.toJson(data), listType);
                // showLineChart must run before setChartFillDrawable, because the fill is applied
                // only when the chart already has at least one data set.
                showLineChart(times, "周平均分", Color.parseColor("#2CABE3"));
                // The drawable is loaded from application resources, so this does not depend on
                // the fragment still being attached.
                Drawable drawable = MyApplication.getApplication().getResources().getDrawable(R.drawable.shape_gradient_fade_white);
                setChartFillDrawable(drawable);
            }

            @Override
            public void onErrot(Throwable error) {
                Utils.log("getAvgScoreBySumWeek:::" + error.getMessage());
            }
        };
        // The observer is built on the application context, and the listener above receives its
        // results.
        ApiMethods.getAvgScoreBySumWeek(new ProgressObserver<>(MyApplication.getApplication(), onNextListener), subjectid);

    }

    /**
     * Same configuration as initChartBlack, but with white axis and legend text. It stores the
     * chart's axes and legend in the shared fields.
     */
    private void initChart(LineChart lineChart) {
        /***图表设置***/
        //禁止双击缩放，不绘制网格背景
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(false);
        //是否可以拖动
        lineChart.setDragEnabled(false);
        //是否有触摸事件
        lineChart.setTouchEnabled(false);
        //动画
        lineChart.animateY(2500);
        lineChart.animateX(1500);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);
        // Labels come from the integer part of x. Entries are placed at their list index, so x 0
        // falls to the default and reads "本周", x 1 reads "前一周", up to x 5 "前五周". Any other value,
        // such as 6 or a negative index, also reads "本周".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                switch ((int) value) {
                    case 5:
                        return "前五周";
                    case 4:
                        return "前四周";
                    case 3:
                        return "前三周";
                    case 2:
                        return "前二周";
                    case 1:
                        return "前一周";
                    default:
                        return "本周";

                }
            }


        });
       // The left axis is fixed to 0–120 instead of following the data.
       leftYAxis.setAxisMinimum(0);
        leftYAxis.setAxisMaximum(120);
       rightYaxis.setDrawGridLines(false);

        // Exactly at the fixed maximum of 120, the number is replaced by "分数", so the top tick
        // works as the axis caption. Other ticks use the default number format.
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (value == 120) {
                    return "分数";
                }

                return super.getFormattedValue(value);
            }
        });

        rightYaxis.setAxisMinimum(0);
        // Transparent text keeps the right axis in place but makes its labels invisible.
        rightYaxis.setTextColor(Color.TRANSPARENT);
        leftYAxis.setTextColor(Color.WHITE);
        lineChart.setExtraTopOffset(10f);


        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        legend.setTextColor(Color.WHITE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

    }


    /**
     * Configures a line chart with gestures off, no description, bottom x labels counting weeks
     * back from index 0, a 0–120 left axis and a centered top legend. Axis and legend text are
     * black. It overwrites the shared axis and legend fields with this chart's.
     */
    private void initChartBlack(LineChart lineChart) {
        /***图表设置***/
        //禁止双击缩放，不绘制网格背景
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(false);
        //是否可以拖动
        lineChart.setDragEnabled(false);
        //是否有触摸事件
        lineChart.setTouchEnabled(false);
        //动画
        lineChart.animateY(2500);
        lineChart.animateX(1500);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        xAxis = lineChart.getXAxis();
        leftYAxis = lineChart.getAxisLeft();
        rightYaxis = lineChart.getAxisRight();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.BLACK);
        // Same week mapping as in initChart: x 0 and any value outside 1–5 read "本周", and x 1 to 5
        // read "前一周" to "前五周".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                switch ((int) value) {
                    case 5:
                        return "前五周";
                    case 4:
                        return "前四周";
                    case 3:
                        return "前三周";
                    case 2:
                        return "前二周";
                    case 1:
                        return "前一周";
                    default:
                        return "本周";

                }
            }


        });
        leftYAxis.setAxisMinimum(0);
        leftYAxis.setAxisMaximum(120);
        rightYaxis.setDrawGridLines(false);

        // Only the tick at exactly 120 is renamed to "分数"; every other tick keeps its number.
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (value == 120) {
                    return "分数";
                }

                return super.getFormattedValue(value);
            }
        });

        rightYaxis.setAxisMinimum(0);
        rightYaxis.setTextColor(Color.TRANSPARENT);
        leftYAxis.setTextColor(Color.BLACK);
        lineChart.setExtraTopOffset(10f);


        legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setTextSize(10f);
        legend.setTextColor(Color.BLACK);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

    }

    /**
     * Applies one color to both the line and the point circles. When mode is null, it falls back
     * to CUBIC_BEZIER.
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        lineDataSet.setColor(color);
        lineDataSet.setCircleColor(color);
        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleRadius(3f);
        lineDataSet.setDrawCircleHole(false);
        // A value text size of 0 keeps the numbers at the points from showing.
        lineDataSet.setValueTextSize(0f);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFormLineWidth(1f);
        lineDataSet.setFormSize(15.f);


        if (mode == null) {
            //折线图样式
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            lineDataSet.setMode(mode);
        }
    }

    /**
     * Each score becomes one Entry with x equal to its index. For example, [70, 80, 90] gives
     * (0,70) "本周", (1,80) "前一周" and (2,90) "前二周". An empty list gives a data set with no entries,
     * and a null element fails on unboxing. The chart is not invalidated here; the redraw comes
     * from setChartFillDrawable.
     */
    public void showLineChart(List<Integer> dataList, String name, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            float xDatas = Float.valueOf(i);
            int yDatas = dataList.get(i);
            entries.add(new Entry(xDatas, yDatas));
        }

        // 每一个LineDataSet代表一条线
        LineDataSet lineDataSet = new LineDataSet(entries, name);
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.CUBIC_BEZIER);


        LineData lineData = new LineData(lineDataSet);
        linechart.setData(lineData);
    }

    //动态切换背景
    public void setChartFillDrawable(Drawable drawable) {
        // Only the first data set gets the drawable. With no data, or zero data sets, nothing
        // changes and no redraw happens.
        if (linechart.getData() != null && linechart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) linechart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            linechart.invalidate();
        }
    }
    /**
     * 初始化雷达图基本配置 白色
     *
     *
     */

    private void initRadarChart(CircleRadarChart radarChart) {

        // Builds the radar chart with white web lines and text. It fills the shared list and list2
        // fields before creating the data sets from them.
        list = new ArrayList<>();
        list2 = new ArrayList<>();

        // The five entries are, in order: LEI, PFI, CRC, 100 minus PFI and 88 minus LEI. For
        // stored values LEI 40, PFI 30 and CRC 50, this gives 40, 30, 50, 70 and 48.
        try {
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_LEI"))));
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_PFI"))));
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_CRC"))));
            list.add(new RadarEntry(100 - Integer.valueOf(SharedPreUtil.getValue("REPORT_PFI"))));
            list.add(new RadarEntry(88 - Integer.valueOf(SharedPreUtil.getValue("REPORT_LEI"))));

            //平均能力为固定值
            list2.add(new RadarEntry(60));
            list2.add(new RadarEntry(55));
            list2.add(new RadarEntry(50));
            list2.add(new RadarEntry(45));
            list2.add(new RadarEntry(60));

        }catch (Exception e){
            // If a stored value is missing or not a whole number, Integer.valueOf throws. list
            // keeps only the entries added before the failure, and list2 stays empty because it is
            // filled later in the same try block.
            e.printStackTrace();
        }

        // The student series is drawn in one color, and the average series below in another; both
        // use the same translucent fill.
        RadarDataSet lineDataSet1 = new RadarDataSet(list, "我的能力");
        lineDataSet1.setColor(Color.parseColor("#20B2AA"));
        lineDataSet1.setDrawHighlightCircleEnabled(true);
        lineDataSet1.setHighlightCircleInnerRadius(10f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setFillColor(Color.parseColor("#1020B2AA"));

        RadarDataSet lineDataSet2 = new RadarDataSet(list2, "平均能力");
        lineDataSet2.setColor(Color.parseColor("#FFA500"));
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setFillColor(Color.parseColor("#1020B2AA"));

        // The order of data sets here sets their order in the chart's data: the student series
        // first, then the average series.
        RadarData myAngleData = new RadarData(lineDataSet1);
        myAngleData.addDataSet(lineDataSet2);
        radarChart.setData(myAngleData);


        lineDataSet1.setDrawValues(true);
        lineDataSet2.setDrawValues(true);
        lineDataSet1.setValueTextSize(10f);
        lineDataSet2.setValueTextSize(10f);
        lineDataSet1.setValueTextColor(Color.parseColor("#20B2AA"));
        lineDataSet2.setValueTextColor(Color.parseColor("#FFA500"));
        radarChart.setRotationEnabled(false);
        // The negative top offset pulls the chart up, closer to the legend.
        radarChart.setExtraOffsets(5f, -10f, 5f, -0f);
        radarChart.setDrawValueCircle(true, true);
        radarChart.setValueCircleRadius(5f, 3f);
        radarChart.setValueCircleColor(new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")}, new int[]{Color.parseColor("#20B2AA"), Color.parseColor("#FFA500")});
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setAxisMinimum(0f);
        radarChart.setWebColor(Color.WHITE);
        radarChart.setWebColorInner(Color.WHITE);
        radarChart.setBackgroundColor(Color.TRANSPARENT);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(10f);
        // The five axis labels depend on exact positions 0 to 4, in the same order as the entries
        // added above; any other position gets an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (value == 0) {
                    return "学习效率指数/LEI";
                } else if (value == 1) {
                    return "学习稳定性/SOL";
                } else if (value == 2) {
                    return "正确率把握能力/CRC";
                } else if (value == 3) {
                    return "进步潜力/PFI";
                }else if (value == 4) {
                    return "时间管理能力/TMA";
                }

                return "";
            }


        });


        YAxis yAxis1 = radarChart.getYAxis();
        yAxis1.setDrawLabels(false);
        yAxis1.setTextColor(Color.WHITE);
        // The radial range is fixed at 0–80 rather than taken from the data.
        yAxis1.setAxisMaximum(80f);
        yAxis1.setAxisMinimum(0f);
        yAxis1.setLabelCount(6, false);

        // The description is switched off, so the text, size and color set after it only apply if
        // it is enabled again.
        radarChart.getDescription().setEnabled(false);
        radarChart.getDescription().setText("这是修改那串英文的方法");
        radarChart.getDescription().setTextSize(20f);
        radarChart.getDescription().setTextColor(Color.CYAN);
        Legend legend = radarChart.getLegend();
        legend.setEnabled(true);//是否显示图例
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//图例位置设置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//字体图标排列方式
        legend.setForm(Legend.LegendForm.CIRCLE); // 图例图标的形状
        legend.setTextColor(Color.WHITE);
    }



    /**
     * 初始化雷达图基本配置 黑色
     *
     *
     */

    private void initRadarChartBlack(CircleRadarChart radarChart) {

        // Same construction as initRadarChart, but with gray web lines and black axis and legend
        // text. This is the variant initView calls for both themes.
        list = new ArrayList<>();
        list2 = new ArrayList<>();

        // Values are read and derived as in initRadarChart: LEI, PFI, CRC, 100 minus PFI and 88
        // minus LEI, then the fixed averages. A parse failure leaves list partly filled and list2
        // empty.
        try {
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_LEI"))));
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_PFI"))));
            list.add(new RadarEntry(Integer.valueOf(SharedPreUtil.getValue("REPORT_CRC"))));
            list.add(new RadarEntry(100 - Integer.valueOf(SharedPreUtil.getValue("REPORT_PFI"))));
            list.add(new RadarEntry(88 - Integer.valueOf(SharedPreUtil.getValue("REPORT_LEI"))));

            //平均能力为固定值
            list2.add(new RadarEntry(60));
            list2.add(new RadarEntry(55));
            list2.add(new RadarEntry(50));
            list2.add(new RadarEntry(45));
            list2.add(new RadarEntry(60));

        }catch (Exception e){
            e.printStackTrace();
        }

        RadarDataSet lineDataSet1 = new RadarDataSet(list, "我的能力");
        lineDataSet1.setColor(Color.parseColor("#20B2AA"));
        lineDataSet1.setDrawHighlightCircleEnabled(true);
        lineDataSet1.setHighlightCircleInnerRadius(10f);
        lineDataSet1.setDrawFilled(true);
        lineDataSet1.setFillColor(Color.parseColor("#1020B2AA"));

        RadarDataSet lineDataSet2 = new RadarDataSet(list2, "平均能力");
        lineDataSet2.setColor(Color.parseColor("#FFA500"));
        lineDataSet2.setDrawFilled(true);
        lineDataSet2.setFillColor(Color.parseColor("#1020B2AA"));

        RadarData myAngleData = new RadarData(lineDataSet1);
        myAngleData.addDataSet(lineDataSet2);
        radarChart.setData(myAngleData);


        lineDataSet1.setDrawValues(true);
        lineDataSet2.setDrawValues(true);
        lineDataSet1.setValueTextSize(10f);
        lineDataSet2.setValueTextSize(10f);
        lineDataSet1.setValueTextColor(Color.parseColor("#20B2AA"));
        lineDataSet2.setValueTextColor(Color.parseColor("#FFA500"));
        radarChart.setRotationEnabled(false);
        radarChart.setExtraOffsets(5f, -10f, 5f, -0f);
        radarChart.setDrawValueCircle(true, true);
        radarChart.setValueCircleRadius(5f, 3f);
        radarChart.setValueCircleColor(new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")}, new int[]{Color.parseColor("#20B2AA"), Color.parseColor("#FFA500")});
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setAxisMinimum(0f);
        // Gray web lines on a transparent background are the only web styling that differs from
        // the white variant.
        radarChart.setWebColor(Color.GRAY);
        radarChart.setWebColorInner(Color.GRAY);
        radarChart.setBackgroundColor(Color.TRANSPARENT);

        XAxis xAxis = radarChart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(10f);
        // Positions 0 to 4 map to the five ability labels, in entry order, and any other position
        // shows nothing.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                if (value == 0) {
                    return "学习效率指数/LEI";
                } else if (value == 1) {
                    return "学习稳定性/SOL";
                } else if (value == 2) {
                    return "正确率把握能力/CRC";
                } else if (value == 3) {
                    return "进步潜力/PFI";
                }else if (value == 4) {
                    return "时间管理能力/TMA";
                }

                return "";
            }


        });


        YAxis yAxis1 = radarChart.getYAxis();
        yAxis1.setDrawLabels(false);
        yAxis1.setTextColor(Color.BLACK);
        // As in the white variant, the radial axis is fixed at 0–80, and its labels are hidden.
        yAxis1.setAxisMaximum(80f);
        yAxis1.setAxisMinimum(0f);
        yAxis1.setLabelCount(6, false);

        radarChart.getDescription().setEnabled(false);
        radarChart.getDescription().setText("这是修改那串英文的方法");
        radarChart.getDescription().setTextSize(20f);
        radarChart.getDescription().setTextColor(Color.CYAN);
        Legend legend = radarChart.getLegend();
        legend.setEnabled(true);//是否显示图例
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//图例位置设置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//字体图标排列方式
        legend.setForm(Legend.LegendForm.CIRCLE); // 图例图标的形状
        legend.setTextColor(Color.BLACK);
    }


}
