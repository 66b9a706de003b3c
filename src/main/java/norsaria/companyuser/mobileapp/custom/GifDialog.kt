/*
 * Shows and hides a loading dialog fragment for an activity. with() creates a builder whose
 * setters return it, so calls can chain. showDialog copies the text and image id into the
 * fragment's arguments and adds the fragment under a tag. isShowDialog and dismissDialog find it
 * again by that same tag.
 */
package norsaria.companyuser.mobileapp.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import norsaria.companyuser.mobileapp.R

/**
 * Loading indicator: an animated image with a line of text, shown as a dialog fragment under a
 * tag of the activity's fragment manager.
 */
class GifDialog private constructor(private val activity: FragmentActivity) {
    /**
     * The defaults are an empty text, no image id and a dialog that cannot be cancelled.
     */
    private var text = ""
    private var resourceId = 0
    private var cancelable = false

    fun setText(text: String) = apply { this.text = text }

    fun setResourceId(resourceId: Int) = apply { this.resourceId = resourceId }

    fun isCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun isShowDialog(tag: String): Boolean =
        activity.supportFragmentManager.findFragmentByTag(tag) != null

    /** Shows nothing while one is already shown under the tag or the state is already saved. */
    fun showDialog(tag: String) {
        val manager = activity.supportFragmentManager
        // Skipping the show after the state is saved avoids an IllegalStateException from showing
        // a fragment at that point.
        if (isShowDialog(tag) || manager.isStateSaved) return
        // The values travel in arguments rather than fields, so a fragment that the fragment
        // manager recreates still gets its text and image. showNow commits at once, so an
        // isShowDialog call with the same tag right afterwards finds the fragment.
        LoadingFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TEXT, text)
                putInt(KEY_RESOURCE_ID, resourceId)
            }
            isCancelable = cancelable
        }.showNow(manager, tag)
    }

    /**
     * Does nothing when no dialog fragment is under the tag, and still works after the state is
     * saved.
     */
    fun dismissDialog(tag: String) {
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * A nested class with a no-argument constructor, as the fragment manager needs in order to
     * recreate the fragment.
     */
    class LoadingFragment : DialogFragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(R.layout.dialog_gif, container, false)
            val args = requireArguments()
            view.findViewById<TextView>(R.id.tvw_gif_dialog)!!.text = args.getString(KEY_TEXT)
            Glide.with(this).load(args.getInt(KEY_RESOURCE_ID)).into(view.findViewById<ImageView>(R.id.ivw_gif_dialog)!!)
            // The transparent window lets only the inflated layout show, with no dialog frame
            // behind it.
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            return view
        }
    }

    companion object {
        private const val KEY_TEXT = "key_text"
        private const val KEY_RESOURCE_ID = "key_resource_id"

        @JvmStatic
        fun with(activity: FragmentActivity) = GifDialog(activity)
    }
}
