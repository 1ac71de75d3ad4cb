/*
 * Shows a file's name, size, last-modified time and location as labelled lines, with an OK button
 * that closes the dialog. The constructor stores the four strings, onCreate binds the views and
 * fills in their text, and the dialog itself acts as the OK button's click listener.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nature.photo.changer.background.eraser.R;

/**
 *  image properties holder
 *
 */

public class MetadataDialog extends Dialog implements android.view.View.OnClickListener {
	
	/**
	 * These views are null until onCreate runs.
	 */
	public TextView fileNameView, okButton, sizeView, lastModifiedView, locationView;
	/**
	 * Set by the constructor; a null string is shown as the text "null" through string
	 * concatenation.
	 */
	public String fileName, location, size, lastModified;
	
	
	public MetadataDialog(Activity activity,String fileName,String size,String lastModified,String location) {
		super(activity);
		this.fileName=fileName;
		this.location=location;
		this.size=size;
		this.lastModified=lastModified;
	}

    @SuppressLint("NonConstantResourceId")
	@Override
	public void onClick(View view) {
        // Only the OK button is registered, so the id check just confirms which view was tapped.
        if (view.getId() == R.id.btn_ok) {
            dismiss();
        }
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_metadata);
		
		fileNameView=(TextView) findViewById(R.id.tv_fname);
		okButton=(TextView) findViewById(R.id.btn_ok);
		sizeView=(TextView) findViewById(R.id.tv_size);
		lastModifiedView=(TextView) findViewById(R.id.tv_last_modified);
		locationView=(TextView) findViewById(R.id.tv_location);
		
		fileNameView.setText("File Name: "+fileName);
		// The text " kb" is appended, so the caller must pass a number already in kilobytes: "512"
		// becomes "Size: 512 kb".
		sizeView.setText("Size: "+size+" kb");
		lastModifiedView.setText("Last Modified: "+lastModified);
		locationView.setText("Location: "+location);
		okButton.setOnClickListener(this);
		
	}
	
}
