/*
 * ArrayAdapter over WorkDoneCode items, displaying each item's toString() in the given layout
 * resource.
 */
package uk.co.dordelor.smartsite.adapters

import android.content.Context
import android.widget.ArrayAdapter
import uk.co.dordelor.smartsite.realmObjects.WorkDoneCode

class WorkDoneCodeAdapter(context: Context, textViewResourceId: Int, items: List<WorkDoneCode> )
    : ArrayAdapter<WorkDoneCode>(context, textViewResourceId, items)
