package mdi.sdk

import android.content.res.Resources
import android.view.View

object ViewPathUtils {

    /**
     * Returns the resource entry name of [view] if it has one; otherwise builds a
     * slash-separated path from the root view down to [view], using resource entry
     * names or, where missing, class names.
     *
     * @param view view to describe
     * @return resource entry name or view path
     */
    fun getViewPath(view: View): String {
        // An ID without a resource entry is treated like no ID.
        val resourceId = try {
            view.id.takeIf { it != View.NO_ID }?.let { view.resources.getResourceEntryName(it) }
        } catch (e: Resources.NotFoundException) {
            null
        }

        // A view with a resource name returns just that name, not a path.
        resourceId?.let { return it }

        val path = ArrayDeque<String>()
        var currentView: View? = view
        while (currentView != null) {
            val name = try {
                currentView.id.takeIf { it != View.NO_ID }?.let { id -> currentView.resources.getResourceEntryName(id) }
                    ?: currentView.javaClass.simpleName
            } catch (e: Resources.NotFoundException) {
                currentView.javaClass.simpleName
            }
            path.addFirst(name)
            val parent = currentView.parent
            // The walk stops at the first parent that is not a View, such as the view root; e.g.
            // "LinearLayout/content/Button".
            currentView = if (parent is View) parent else null
        }
        return path.joinToString("/")
    }
}
