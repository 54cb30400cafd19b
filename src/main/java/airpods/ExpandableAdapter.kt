/*
 * Shows one of two two-level lists, themes or settings, picked once by adapterType, and every
 * override switches on that value to pick its data casts and layouts. parentItem holds the group
 * objects and childItem holds one child list per group at the same index, so both must be assigned
 * and kept the same length before the list view asks for counts or views. Group rows colour their
 * marker, title and arrow by whether the group is expanded. Child rows read the shared theme
 * preference each time they are bound, so a changed preference shows on the next redraw without
 * rebuilding the adapter.
 */
package airpods

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.l2p.android.wonderpods.R

import java.util.ArrayList
import androidx.preference.PreferenceManager

/**
 * adapterType picks the data and layouts: TYPE_DEFAULT expects ThemeGroup groups with
 * ThemeItem children, and any other value expects LabelHolder groups with SettingItem
 * children.
 */
class ExpandableAdapter(val adapterType: Int) : BaseExpandableListAdapter() {
    /**
     * lateinit, so any count or view call made before this is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parentItem: ArrayList<Any>
    /**
     * childItem[i] holds the children of parentItem[i], and every group index needs an entry here
     * or getChildrenCount goes out of bounds.
     */
    lateinit var childItem: ArrayList<ArrayList<Any>>


    /**
     * Returns the typed child through the matching cast helper, so an item of the other type
     * throws ClassCastException.
     */
    override fun getChild(parentPosition: Int, childPosition: Int): Any {
        return when (adapterType) {
            TYPE_DEFAULT -> getChildData(parentPosition, childPosition)
            else -> getSettingData(parentPosition, childPosition)
        }
    }

    /**
     * Child ids are just their positions inside the group, so child 3 of every group gets id 3.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return when (adapterType) {
            TYPE_DEFAULT -> expandedListPosition.toLong()
            else -> {
                expandedListPosition.toLong()
            }
        }
    }

    /**
     * Both branches reuse convertView when the list hands one back and inflate their own child
     * layout only when it is null.
     */
    override fun getChildView(
        listPosition: Int,
        expandedListPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (adapterType) {
            TYPE_DEFAULT -> {
                val context = parent.context
                var convertLocal = convertView

                // The null check reads convertView, but every later lookup goes through
                // convertLocal, which holds either the recycled or the new view.
                if (convertView == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertLocal = inflater.inflate(R.layout.activity_expand_child, parent, false)

                }
                val nameText = convertLocal!!.findViewById<View>(R.id.title_text) as TextView
                val amountText = convertLocal.findViewById<View>(R.id.amount_text) as TextView


                // getChildData is called once for each field, with the same cast and lookup each
                // time.
                nameText.text = (getChildData(listPosition, expandedListPosition)).title
                amountText.text = (getChildData(listPosition, expandedListPosition)).amount


                val llRoot = convertLocal.findViewById<View>(R.id.ll_settings) as LinearLayout
                // The preferences are looked up again on every bind, so a theme change shows on
                // the next redraw.
                val sharedPrefs = context.getSharedPreferences(
                    PreferenceManager.getDefaultSharedPreferencesName(context),
                    Context.MODE_PRIVATE
                )
                // A missing key reads as 1, and every value other than 2 gives black text.
                val sel_theme = sharedPrefs.getInt("theme_sel_theme", 1)
                if (sel_theme == 2) {
                    nameText.setTextColor(Color.WHITE)
                    amountText.setTextColor(Color.WHITE)
                } else {
                    nameText.setTextColor(Color.BLACK)
                    amountText.setTextColor(Color.BLACK)
                }

                convertLocal
            }
            else -> {
                val context = parent.context
                var convertLocal = convertView
                if (convertView == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertLocal = inflater.inflate(
                        R.layout.activity_expand_child_setting,
                        parent,
                        false
                    )
                }
                // The settings row adds a subtitle to the title and amount of the theme row.
                val titleText = convertLocal!!.findViewById<View>(R.id.title_text) as TextView
                val subText = convertLocal.findViewById<View>(R.id.title_subtext) as TextView
                val amountText = convertLocal.findViewById<View>(R.id.amount_text) as TextView

                val llRoot = convertLocal.findViewById<View>(R.id.ll_settings) as LinearLayout


                val sharedPrefs = context.getSharedPreferences(
                    PreferenceManager.getDefaultSharedPreferencesName(context),
                    Context.MODE_PRIVATE
                )
                val sel_theme = sharedPrefs.getInt("theme_sel_theme", 1)
                // With value 2 the subtitle colour is left as it was, so a recycled row keeps its
                // earlier subtitle colour.
                if (sel_theme == 2) {
                    titleText.setTextColor(Color.WHITE)
                    llRoot.setBackgroundColor(Color.DKGRAY)
                } else {
                    titleText.setTextColor(Color.BLACK)
                    subText.setTextColor(Color.GRAY)
                    llRoot.setBackgroundColor(Color.WHITE)
                }
                // Text is set after the colours, and each field is read through its own
                // getSettingData call.
                titleText.text = getSettingData(listPosition, expandedListPosition).title
                subText.text = getSettingData(listPosition, expandedListPosition).subtitle
                amountText.text = getSettingData(listPosition, expandedListPosition).amount


                convertLocal
            }
        }
    }

    /**
     * Both branches count children the same way, from the list at that group index.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return when (adapterType) {
            TYPE_DEFAULT -> childItem[listPosition].size
            else -> {
                childItem[listPosition].size
            }
        }
    }

    /**
     * The cast fails with ClassCastException when a group object is not of the type the mode
     * expects.
     */
    override fun getGroup(listPosition: Int): Any {
        return when (adapterType) {
            TYPE_DEFAULT -> parentItem[listPosition] as ThemeGroup
            else -> {
                parentItem[listPosition] as LabelHolder
            }
        }
    }

    override fun getGroupCount(): Int {
        return when (adapterType) {
            TYPE_DEFAULT -> parentItem.size
            else -> {
                parentItem.size
            }
        }
    }

    /**
     * Group ids are the group positions, which is what hasStableIds reports to the list.
     */
    override fun getGroupId(listPosition: Int): Long {
        return when (adapterType) {
            TYPE_DEFAULT -> listPosition.toLong()
            else -> {
                listPosition.toLong()
            }
        }
    }

    /**
     * Both modes inflate the same group layout and style it the same way, and only the header text
     * source differs.
     */
    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (adapterType) {
            TYPE_DEFAULT -> {
                val context = parent.context
                var convertLocal = convertView
                // Here the check reads convertLocal, which is equivalent because it starts as
                // convertView.
                if (convertLocal == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertLocal = inflater.inflate(R.layout.activity_expand_item, parent, false)
                }

                val view = convertLocal!!.findViewById<View>(R.id.expand_icon)!!
                val headerTitle = convertLocal.findViewById<View>(R.id.header_text) as TextView


                val arrow = convertLocal.findViewById<View>(R.id.arrow_icon) as ImageView
                val mainLayout = convertLocal.findViewById<View>(R.id.fl) as FrameLayout

                // Expanded groups get one accent colour on the marker and title plus arrow_down,
                // and collapsed groups get the other colour with arrow_up.
                if (isExpanded) {
                    view.setBackgroundColor(Color.parseColor("#FFFFAB40"))
                    headerTitle.setTextColor(Color.parseColor("#FFFFAB40"))
                    arrow.setImageResource(R.drawable.arrow_down)
                } else {
                    view.setBackgroundColor(Color.parseColor("#A5A5A5"))
                    headerTitle.setTextColor(Color.parseColor("#A5A5A5"))
                    arrow.setImageResource(R.drawable.arrow_up)
                }


                // In the theme mode the header shows ThemeGroup.title.
                headerTitle.text = (parentItem[listPosition] as ThemeGroup).title
                convertLocal
            }
            else -> {
                val context = parent.context
                var convertLocal = convertView
                if (convertLocal == null) {
                    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    convertLocal =
                        inflater.inflate(R.layout.activity_expand_item, parent, false)
                }
                val view = convertLocal!!.findViewById<View>(R.id.expand_icon)!!
                val headerTitle = convertLocal.findViewById<View>(R.id.header_text) as TextView
                val arrow = convertLocal.findViewById<View>(R.id.arrow_icon) as ImageView
                val mainLayout = convertLocal.findViewById<View>(R.id.fl) as FrameLayout


                if (isExpanded) {
                    view.setBackgroundColor(Color.parseColor("#FFFFAB40"))
                    headerTitle.setTextColor(Color.parseColor("#FFFFAB40"))
                    arrow.setImageResource(R.drawable.arrow_down)
                } else {
                    view.setBackgroundColor(Color.parseColor("#A5A5A5"))
                    headerTitle.setTextColor(Color.parseColor("#A5A5A5"))
                    arrow.setImageResource(R.drawable.arrow_up)
                }



                // In the settings mode the header shows LabelHolder.label.
                headerTitle.text = (parentItem[listPosition] as LabelHolder).label
                convertLocal

            }
        }
    }

    /**
     * Every child is selectable, so child click listeners get every child row.
     */
    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return true
    }

    /**
     * The cast throws ClassCastException when the adapter holds ThemeItem items, as it does for
     * TYPE_DEFAULT.
     */
    fun getSettingData(p0: Int, p1: Int): SettingItem {
        return childItem[p0][p1] as SettingItem
    }

    /**
     * The cast throws ClassCastException for a SettingItem, so this helper is only used in
     * TYPE_DEFAULT.
     */
    fun getChildData(p0: Int, p1: Int): ThemeItem {
        return childItem[p0][p1] as ThemeItem
    }

    /**
     * Ids equal positions, so they stay tied to each row only while the lists keep their order.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    companion object {
        /**
         * It is compared with adapterType by value, so any other number selects the settings mode.
         */
        val TYPE_DEFAULT = 0
    }
}
