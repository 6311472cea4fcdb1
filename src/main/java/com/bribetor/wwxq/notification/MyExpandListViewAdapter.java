/*
 * Adapts group maps read at key "group" and nested child maps read at key "child" to an
 * ExpandableListView, showing each group's text in an inflated row. Each group reports exactly one
 * child. getChildView returns the myExpandableListView field for every child instead of building a
 * row. Group rows are recycled through a holder kept in the view's tag.
 */
package com.bribetor.wwxq.notification;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import com.bribetor.wwxq.R;

import java.util.List;
import java.util.Map;

public class MyExpandListViewAdapter implements ExpandableListAdapter {
    private Context context;
    /**
     * Each map's "group" value is shown as the group text; a missing key yields null.
     */
    List<Map<String, String>> groups;
    /**
     * Indexed as childs[group][child]; getChild needs at least groupPosition + 1 lists here, or
     * the get throws IndexOutOfBoundsException.
     */
    List<List<Map<String, String>>> childs;
    WindowManager windowmanager;
    /**
     * Returned for every child row.
     */
    MyExpandableListView myExpandableListView;

    public MyExpandListViewAdapter(Context context, List<Map<String, String>> groups, List<List<Map<String, String>>> childs, WindowManager windowmanager) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
        this.windowmanager = windowmanager;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group, whatever childs holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition).get("group");
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs.get(groupPosition).get(childPosition).get("child");
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public static class GroupViewHolder {
        TextView textView;

        public GroupViewHolder(View view) {
            // Looked up once per inflated row and reused through the tag.
            textView = (TextView) view.findViewById(R.id.textGroup);

        }
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.expandable_groups_layout, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // A null value shows as empty text, since TextView treats null as an empty string.
        holder.textView.setText(groups.get(groupPosition).get("group"));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Returns the same object for every child; convertView and the positions are not used.
        return myExpandableListView;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        // Combined ids are 0 for all children and groups.
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Reports non-empty even when groups is empty.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows count as disabled, so taps on them are not item clicks.
        return false;
    }
}
