/*
 * Lists file paths in a RecyclerView, one row_document row each, showing only the file name. The
 * adapter keeps the caller's list itself rather than a copy, so a removal shows only once the
 * caller edits that list and notifies the adapter. Each row's remove label reports its own path,
 * together with the adapter's fixed type, through Callback.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.blink.R;

import java.io.File;
import java.util.List;

/**
 * The documents chosen for one type of the installment form, each with a remove action that
 * reports the document and its type back.
 */
public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {
    public interface Callback {
        void onDocumentRemoved(String doc, String type);
    }

    public final Context context;
    public final List<String> docs;
    public final String type;
    public final Callback callback;

    public DocumentAdapter(Context context, List<String> docs, String type, Callback callback) {
        this.context = context;
        this.docs = docs;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_document, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String doc = docs.get(position);
        // Only the last path segment shows, e.g. "/docs/a/id.pdf" becomes "id.pdf"; the file is
        // not opened.
        holder.name.setText(new File(doc).getName());
        // Captures the path, not the position, and is replaced on every bind of a recycled holder.
        holder.remove.setOnClickListener(view -> callback.onDocumentRemoved(doc, type));
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView remove;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txtDocumentName);
            remove = itemView.findViewById(R.id.txtDocumentRemove);
        }
    }
}
