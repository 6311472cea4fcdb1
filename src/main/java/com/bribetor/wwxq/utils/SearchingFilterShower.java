/*
 * Builds a full-screen drop-down filter panel and gathers the user's choices into a string map,
 * which it passes to SearchListener.finish when the user confirms. The panel can hold a name
 * field, a date range, departments and an event type, and each is added only when its key appears
 * in the searchType string. A section's view fields stay null when that section is absent, and
 * confirm, reset and the helpers test those fields first. Department and event-type picks go
 * through a dialog whose CommonListAdapter rows write back into seleDeptList or the event-type
 * view's tag. Dates come from a TimePopupWindow that keeps the start no later than the end.
 */
package com.bribetor.wwxq.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetor.wwxq.AppCache;
import com.bribetor.wwxq.R;
import com.bribetor.wwxq.model.searching.DeptList;
import com.bribetor.wwxq.utils.pickerview.TimePopupWindow;
import com.bribetor.wwxq.view.FilterTextView;
import com.bribetor.wwxq.view.FlowLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class SearchingFilterShower {

    /**
     * These serve both as resultMap keys and as tokens matched against searchType. SEARCH_DATE is
     * only a token; the date values are stored under SEARCH_DATE_START and SEARCH_DATE_END.
     */
    public final static String SEARCH_CASENAME = "SEARCH_CASENAME";
    public final static String SEARCH_DATE = "SEARCH_DATE";
    public final static String SEARCH_DEPT = "SEARCH_DEPT";
    public final static String SEARCH_EVENTTYPE = "SEARCH_EVENTTYPE";
    public final static String SEARCH_DATE_START = "SEARCH_DATE_START";
    public final static String SEARCH_DATE_END = "SEARCH_DATE_END";

    /**
     * Each key is found by substring, so order and separators do not matter. For example,
     * "SEARCH_CASENAME,SEARCH_DEPT" builds only the name and department sections.
     */
    private String searchType = "";
    private Context context;
    private PopupWindow filterWindow;
    private LinearLayout container_ll;
    /**
     * The same map is filled on every confirm and handed to the listener, so keys from an earlier
     * confirm stay in it.
     */
    private HashMap<String, String> resultMap = new HashMap<>();
    private View showAt;

    private SearchListener mListener;

    //案件名称
    private EditText case_et;

    //时间
    private TextView date_describe_tv;
    private TextView start_tv;
    private TextView end_tv;
    private TimePopupWindow popDate;

    //部门
    private FlowLayout dept_fl;
    private ImageButton dept_add_btn;
    /**
     * Departments picked so far, in pick order. Entries come from AppCache.DEPT_LIST, and a
     * contains check keeps one from being added twice.
     */
    private ArrayList<DeptList.ContentBean.DeptListBean> seleDeptList = new ArrayList<>();

    //事项类型
    private TextView event_type_tv;
    /**
     * Parallel to eventCodeList: the index stored in event_type_tv's tag picks both the shown name
     * and the code sent.
     */
    private String[] eventNameList = {
            "行政许可","行政处罚","行政强制","行政征收",
            "行政给付","行政裁决","行政确认","行政奖励",
            "行政监督","其他权力"};
    /**
     * Index 1, for example, shows the second name in eventNameList and sends "CF".
     */
    private String[] eventCodeList = {
            "XK", "CF", "QZ", "ZS", "GF", "CJ", "QR", "JL", "JD", "QT"
    };


    /**
     * Fields are set before showPopFilterMenu because it reads context, showAt, searchType and
     * mListener. The panel is already showing when the constructor returns.
     */
    public SearchingFilterShower(Context context, View showAt, String searchType, SearchListener mListener){
        this.context = context;
        this.showAt = showAt;
        this.searchType = searchType;
        this.mListener = mListener;
        showPopFilterMenu();
    }

    private void showPopFilterMenu() {
        // Only the constructor calls this method, so the window and its sections are built once
        // per instance.
        if (filterWindow == null) {
            //弹窗
            View filterContent = LayoutInflater.from(context).inflate(R.layout.searching_window, null);
            filterWindow = new PopupWindow(filterContent,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            filterWindow.setFocusable(true);
            filterWindow.setOutsideTouchable(true);
            filterWindow.setContentView(filterContent);
            // The date picker is a separate popup, so every way of closing the panel also closes
            // it.
            filterWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    popDateDismiss();
                }
            });
            // A background drawable is what lets a PopupWindow close on an outside touch or the
            // back key on older Android versions.
            filterWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            container_ll = (LinearLayout)filterContent.findViewById(R.id.container_0);

            //取消(重置)
            TextView cancel_filter_btn = (TextView)filterContent.findViewById(R.id.cancel_filter_btn);
            cancel_filter_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reset();
                }
            });

            //确定
            TextView confirm_filter_btn = (TextView)filterContent.findViewById(R.id.confirm_filter_btn);
            confirm_filter_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each section adds its key only if it was built, so the map holds keys only
                    // for the sections in searchType.
                    if (case_et != null)
                        resultMap.put(SEARCH_CASENAME, case_et.getText().toString());

                    if (start_tv != null) {
                        // The values are the shown yyyy-MM-dd text, or empty when unset. end_tv is
                        // always built with start_tv, so one null check covers both.
                        resultMap.put(SEARCH_DATE_START, start_tv.getText().toString());
                        resultMap.put(SEARCH_DATE_END, end_tv.getText().toString());
                    }

                    if (dept_fl != null) {
                        StringBuilder deptCode = new StringBuilder();
                        for (DeptList.ContentBean.DeptListBean deptListBean : seleDeptList) {
                            deptCode.append(deptListBean.getDeptCode()).append(";");
                        }
                        // Joins the codes with semicolons and drops the last one: codes A and B
                        // give "A;B", and no pick gives "".
                        resultMap.put(SEARCH_DEPT, deptCode.length() >= 1 ? deptCode.substring(0, deptCode.length() - 1) : "");
                    }

                    if (event_type_tv != null) {
                        // The tag is -1 until a type is picked and otherwise holds the picked
                        // index, so -1 sends an empty value.
                        int selectPos = (int)event_type_tv.getTag();
                        resultMap.put(SEARCH_EVENTTYPE, selectPos >= 0 ? eventCodeList[selectPos] : "");
                    }

                    popDateDismiss();
                    filterWindow.dismiss();

                    if (mListener != null) mListener.finish(resultMap);
                }
            });

            //阴影遮罩
            LinearLayout mask_ll = (LinearLayout)filterContent.findViewById(R.id.mask_ll);
            mask_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the shaded area closes the panel without calling the listener and
                    // drops the collected map.
                    resultMap = null;
                    filterWindow.dismiss();
                }
            });

            // The call order sets the top-to-bottom order of sections: name, event type, date,
            // departments. With substring matching, a searchType holding SEARCH_DATE_START or
            // SEARCH_DATE_END also builds the date section.
            if (searchType.contains(SEARCH_CASENAME)) initCase();
            if (searchType.contains(SEARCH_EVENTTYPE)) initEventType();
            if (searchType.contains(SEARCH_DATE)) initDate();
            if (searchType.contains(SEARCH_DEPT)) initDept();
        }

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = manager.getDefaultDisplay().getWidth();
        int topBarHeight = context.getResources().getDimensionPixelSize(R.dimen.size_bar_top);
        // The negative y offset moves the panel up by the size_bar_top height from its usual spot
        // just below showAt.
        filterWindow.showAsDropDown(showAt, 0, -topBarHeight);
    }

    private void initCase(){
        View case_view = LayoutInflater.from(context).inflate(R.layout.searching_child_edit, null);
        container_ll.addView(case_view);
        //请输入事项名称
        case_et = (EditText)case_view.findViewById(R.id.case_et);
        case_et.setHint("请输入事项名称");
    }

    /**
     * Needs SEARCH_CASENAME in searchType, because case_et is built only by initCase.
     */
    public void setCaseHint(String caseHint){
        case_et.setHint(caseHint);
    }

    /**
     * Both date fields open the same picker, and the flag tells the callback which field to fill
     * and which bound to check against.
     */
    void initDate() {
        View view_date = LayoutInflater.from(context).inflate(R.layout.searching_child_timepicker, null);
        container_ll.addView(view_date);
        date_describe_tv = (TextView)view_date.findViewById(R.id.date_describe_tv);
        start_tv = (TextView)view_date.findViewById(R.id.date_start);
        end_tv = (TextView)view_date.findViewById(R.id.date_end);
        start_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(true);
            }
        });
        end_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDate(false);
            }
        });
    }

    /**
     * Each tap creates a new picker opened at today's date, and popDate keeps only the latest one
     * for popDateDismiss.
     */
    void showDate(final Boolean isStartTime){
        try {
            popDate = new TimePopupWindow(context, TimePopupWindow.Type.YEAR_MONTH_DAY);

            popDate.showAtLocation(showAt, Gravity.BOTTOM, 0, 0, new Date());

            popDate.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date selDate) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Formatting and then parsing drops the time of day, so selDate is at
                        // midnight like the dates parsed from the fields. A pick on the same day
                        // as the other bound then compares equal and is accepted.
                        selDate = sdf.parse(sdf.format(selDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // 如果选择了开始时间
                    // 则判断是否比结束时间晚
                    if (isStartTime) {
                        CharSequence end_time = end_tv.getText();
                        if (!TextUtils.isEmpty(end_time)) {
                            try {
                                Date endDate = sdf.parse(end_time.toString());
                                // Only a strictly later start is refused, so start and end may be
                                // the same day.
                                if (selDate.after(endDate)) {
                                    showToast("请重新选择,开始日期不能晚于结束日期");
                                } else {
                                    start_tv.setText(sdf.format(selDate));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            start_tv.setText(sdf.format(selDate));
                        }
                    } else {
                        CharSequence start_time = start_tv.getText();
                        if (!TextUtils.isEmpty(start_time)) {
                            try {
                                Date starDate = sdf.parse(start_time.toString());
                                // A refused pick leaves the end field unchanged and shows a toast
                                // instead.
                                if (starDate.after(selDate)) {
                                    showToast("请重新选择,结束日期不能早于开始日期");
                                } else {
                                    end_tv.setText(sdf.format(selDate));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            end_tv.setText(sdf.format(selDate));
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDateDescribeText(String text){
        // Does nothing when the date section was not built.
        if (date_describe_tv != null) date_describe_tv.setText(text);
    }

    private void popDateDismiss(){
        // Closes only the most recent picker made by showDate.
        if (popDate != null && popDate.isShowing() == true) {
            popDate.dismiss();
        }
    }

    /**
     * The flow layout holds the picked department chips followed by the add button. deptSelected
     * and reset both put the button back last.
     */
    void initDept(){
        View view_dept = LayoutInflater.from(context).inflate(R.layout.searching_child_filter_box2, null);
        TextView title = (TextView)view_dept.findViewById(R.id.title);
        title.setText("部门名称");
        dept_fl = (FlowLayout)view_dept.findViewById(R.id.container_filter_box);
        dept_add_btn = (ImageButton)view_dept.findViewById(R.id.more_filter);
        dept_add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeptDialog();
            }
        });
        container_ll.addView(view_dept);
    }

    void showDeptDialog(){
        // The names are listed in AppCache.DEPT_LIST order, so a row's position is also that
        // department's index in the cache list. The adapter relies on this when a row is tapped.
        Dialog filterDialog = new Dialog(context);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view_filter = LayoutInflater.from(context).inflate(R.layout.filter_dialog, null);
        filterDialog.setContentView(view_filter);
        ListView list = (ListView) view_filter.findViewById(R.id.filter_list);
        ArrayList<String> dataList = new ArrayList<>();
        for (DeptList.ContentBean.DeptListBean deptListBean : AppCache.DEPT_LIST) {
            dataList.add(deptListBean.getDeptName());
        }
        list.setAdapter(new CommonListAdapter(context, dataList, filterDialog, "dept"));
        filterDialog.show();
    }

    void initEventType(){
        View view_event_type = LayoutInflater.from(context).inflate(R.layout.searching_child_event, null);
        event_type_tv = (TextView)view_event_type.findViewById(R.id.event_chooser);
        // -1 marks no selection and is what confirm checks for.
        event_type_tv.setTag(-1);
        event_type_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEventTypeDialog();
            }
        });
        container_ll.addView(view_event_type);
    }

    void showEventTypeDialog(){
        Dialog filterDialog = new Dialog(context);
        filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view_filter = LayoutInflater.from(context).inflate(R.layout.filter_dialog, null);
        filterDialog.setContentView(view_filter);
        ListView list = (ListView) view_filter.findViewById(R.id.filter_list);
        ArrayList<String> dataList = new ArrayList<>();
        // The list keeps eventNameList order, so a tapped row's position can be passed straight to
        // eventTypeSelected.
        Collections.addAll(dataList, eventNameList);
        list.setAdapter(new CommonListAdapter(context, dataList, filterDialog, "event_type"));
        filterDialog.show();
    }

    /**
     * Returns every built section to its unset state but leaves the panel open and resultMap
     * untouched. A later confirm then sends empty values.
     */
    void reset(){
        if (case_et != null) case_et.setText(null);
        if (start_tv != null) {
            start_tv.setText(null);
            end_tv.setText(null);
        }
        if (dept_fl != null) {
            seleDeptList.clear();
            dept_fl.removeAllViews();
            // removeAllViews also removed the add button, so it is added back as the only child.
            dept_fl.addView(dept_add_btn);
        }
        if (event_type_tv != null){
            event_type_tv.setTag(-1);
            event_type_tv.setText(null);
            event_type_tv.setHint("请选择");
        }
    }

    /**
     * An inner class, so row clicks can write to the enclosing seleDeptList and call deptSelected
     * or eventTypeSelected. type is "dept" or "event_type" and decides which, and any other value
     * only closes the dialog.
     */
    class CommonListAdapter extends BaseAdapter {
        private ArrayList<String> data = new ArrayList<>();
        private LayoutInflater infalter;
        private Dialog dialog;
        private String type;

        public CommonListAdapter(Context context, ArrayList<String> arr, Dialog dialog, String type){
            infalter= LayoutInflater.from(context);
            this.data = arr;
            this.dialog = dialog;
            this.type = type;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row reuses the holder kept in its tag. The click listener is set on every
            // call so that it captures the row's current position.
            if (view == null) {
                view = infalter.inflate(R.layout.item_filter_list2, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            viewHolder.text_filter_list.setText(data.get(position));
            viewHolder.text_filter_list.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    if (type.equals("dept")) {
                        // position indexes AppCache.DEPT_LIST directly, because showDeptDialog
                        // built the names in that list's order.
                        if (!seleDeptList.contains(AppCache.DEPT_LIST.get(position)))
                            seleDeptList.add(AppCache.DEPT_LIST.get(position));
                        deptSelected();
                    } else if (type.equals("event_type")) {
                        eventTypeSelected(position);
                    }
                    dialog.dismiss();
                }
            });
            return view;
        }

        class ViewHolder{
            @BindView(R.id.text_filter_list) TextView text_filter_list;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private void eventTypeSelected(int pos){
        // The index goes into the tag that confirm reads to look up the matching code.
        event_type_tv.setText(eventNameList[pos]);
        event_type_tv.setTag(pos);
    }

    /**
     * Rebuilds every chip from seleDeptList on each change, tagging each chip with its index at
     * build time. Because of the full rebuild, tags stay in step with the list: removing chip 0 of
     * three leaves the other two tagged 0 and 1.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void deptSelected() {
        dept_fl.removeAllViews();
        int i = 0;
        for (DeptList.ContentBean.DeptListBean searchingDept : seleDeptList) {
            FilterTextView filterTextView = new FilterTextView(context);
            filterTextView.setText(searchingDept.getDeptName());
            filterTextView.setTag(i);
            filterTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast unboxes the Integer tag, so remove(int) removes by index rather
                    // than matching an object.
                    int index = (int) v.getTag();
                    seleDeptList.remove(index);
                    deptSelected();
                }
            });
            dept_fl.addView(filterTextView);
            ++i;
        }
        dept_fl.addView(dept_add_btn);
    }

    protected void showToast(String text){
        ToastUtil util = new ToastUtil(context);
        util.setText(text);
        // Shows the message for 2000 ms.
        util.showToast(2 * 1000L);
    }

    /**
     * Called on confirm with keys only for the sections that were built, and never with
     * SEARCH_DATE itself.
     */
    public interface SearchListener{
        void finish(HashMap<String, String> resultMap);
    }

}
