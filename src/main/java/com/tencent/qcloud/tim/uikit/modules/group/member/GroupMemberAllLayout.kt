/*
 * Lists every member of a group in a vertical list with a search box that filters by name card or
 * nickname. setDataSource tags each member with the all-members view type and adds it to
 * allMembers. Typing narrows the shown list, and clearing the text restores the full list. Tapping
 * a member sends it, together with the stored GroupInfo, to the router.
 */
package com.tencent.qcloud.tim.uikit.modules.group.member

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout
import com.tencent.qcloud.tim.uikit.component.ContainsEmojiEditText
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout
import com.tencent.qcloud.tim.uikit.component.layout.SearchTopLayout
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupMemberAdapter
import com.tencent.qcloud.tim.uikit.modules.group.interfaces.IGroupMemberLayout
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil

class GroupMemberAllLayout : LinearLayout, IGroupMemberLayout {
    private var mAdapter: GroupMemberAdapter? = null
    private var mGroupMemberManager: IGroupMemberRouter? = null
    private var mGroupInfo: GroupInfo? = null
    /**
     * Each setDataSource call appends to this list. It is the unfiltered source that the search
     * filter reads from.
     */
    var allMembers: MutableList<GroupMemberInfo> = ArrayList()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init()
    }

    private fun init() {
        inflate(context, R.layout.group_member_all_layout, this)
        val titleBarLayout = findViewById<TitleBarLayout>(R.id.group_member_all_title_bar)
        titleBarLayout.setTitle("全部群成员", ITitleBarLayout.POSITION.MIDDLE)
        titleBarLayout.rightGroup.visibility = GONE

        val addGroupMembers: MutableList<MultiItemEntity> = ArrayList()
        // The adapter starts empty and receives items from setDataSource or from the search
        // filter.
        mAdapter = GroupMemberAdapter(addGroupMembers)
        val stlGroupMembers = findViewById<SearchTopLayout>(R.id.stl_group_member)
        stlGroupMembers.setCettTextChildChangeListener(object : ContainsEmojiEditText.TextChildChangeListener {
            override fun onTextChanged() {

            }

            // Rebuilds the shown list from allMembers on every edit, so each search starts from
            // the full member set rather than from the previous result.
            override fun afterTextChanged(s: Editable) {
                val newAllMembers: MutableList<GroupMemberInfo> = ArrayList()
                val filter = s.toString()
                if (filter.isNotEmpty()) {
                    for (memberInfo in allMembers) {
                        // String.contains is case-sensitive: the filter "an" matches the name card
                        // "Dan" but not "ANDY". nickName is checked for null first, while nameCard
                        // is used directly.
                        if (memberInfo.nameCard.contains(filter) || (memberInfo.nickName!=null && memberInfo.nickName.contains(filter))) {
                            // Re-tags each match so the click handler below still recognises it as
                            // a member row.
                            memberInfo.setItemType(GroupMemberAdapter.vh_Group_All)
                            newAllMembers.add(memberInfo)
                        }
                    }
                    mAdapter?.setList(newAllMembers)
                } else {
                    // An empty query shows the whole allMembers list again.
                    mAdapter?.setList(allMembers)
                }

            }

        })
        val rvGroupAllMembers = findViewById<RecyclerView>(R.id.rv_group_all_members)
        rvGroupAllMembers.layoutManager = LinearLayoutManager(context)
        rvGroupAllMembers.adapter = mAdapter
        // Draws 1 px lines in the line colour, inset by 72 dp at the start and 0 at the end.
        val divider = context.dividerBuilder()
        .insets(ScreenUtil.getPxByDp(72F),0)
                .color(resources.getColor(R.color.line))
                .size(1,0)
                .build()
        divider.addTo(rvGroupAllMembers)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
                    val viewType = adapter.getItemViewType(position)
                    // Only member rows react to taps, and nothing happens when no router is set.
                    if (viewType == GroupMemberAdapter.vh_Group_All) {
                        val groupMemberInfo = adapter.data[position] as GroupMemberInfo
                        if (mGroupMemberManager != null) {
                            // Rows exist only after setDataSource has set mGroupInfo, so the
                            // non-null assertion holds here.
                            mGroupMemberManager?.forwardLookGroupMember(mGroupInfo!!, groupMemberInfo)
                        }
                    }
                }
    }

    override fun getTitleBar(): TitleBarLayout {
        return findViewById(R.id.group_member_all_title_bar)!!
    }

    override fun setDataSource(groupInfo: GroupInfo) {
        mGroupInfo = groupInfo
        // Every member from memberDetails is tagged as a member row and added to allMembers.
        for (member in groupInfo.memberDetails) {
            member.setItemType(GroupMemberAdapter.vh_Group_All)
            allMembers.add(member)
        }
        // Shows the accumulated list, with no filter applied.
        mAdapter!!.setList(allMembers)
    }

    override fun setParentLayout(parent: Any) {}

    /**
     * Passing null turns off the forwarding of member taps.
     */
    fun setRouter(manager: IGroupMemberRouter?) {
        mGroupMemberManager = manager
    }
}
