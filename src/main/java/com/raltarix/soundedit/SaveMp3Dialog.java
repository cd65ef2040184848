/*
 * Asks for a name for the mp3 taken from the current movie's audio, then starts ExtractMp3Task.
 * onCreate fills the input with a generated name and opens the keyboard. A save click turns the
 * text into a full path under AppPaths.audioFolder, creates an empty file there and starts the
 * task, which reads file_name and activity from this dialog. A rejected name shows a toast and
 * clears file_name.
 */
package com.raltarix.soundedit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.raltarix.util.AppPaths;
import com.raltarix.storage.FileNames;
import com.veltevan.smartvideoeditor.R;

import java.io.File;
import java.io.IOException;

public final class SaveMp3Dialog
  extends Dialog
  implements View.OnClickListener
{
  Activity activity;
  private Button cancelButton;
  private Button confirmButton;
  /**
   * Holds the bare name while editing, then the full mp3 path that the task writes to; null after
   * a rejected name.
   */
  String file_name;
  private InputMethodManager imm;
  private EditText name_input;
  
  public SaveMp3Dialog(Context paramContext)
  {
    super(paramContext);
    // The Context must be an Activity, or this cast throws ClassCastException.
    this.activity = (Activity)paramContext;
  }
  
  @Override
  public final void dismiss()
  {
    this.confirmButton = null;
    this.cancelButton = null;
    super.dismiss();
  }
  
  @Override
  public final void onBackPressed()
  {
    dismiss();
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    switch (paramView.getId())
    {
    default: 
      return;
    case R.id.cancel_button: 
      dismiss();
      return;
    case R.id.save_button: 
      break;
    }
    // The dialog closes before the name is checked, so a rejected name leaves it closed with only
    // a toast.
    dismiss();
    // name_input keeps its text after dismiss, because dismiss clears only the button fields.
    this.file_name = this.name_input.getText().toString();
    this.file_name = this.file_name.trim();
    // Inner spaces go too, so "my song" becomes "mysong", and input of only spaces becomes empty.
    this.file_name = this.file_name.replace(" ", "");
    if (this.file_name.length() <= 0)
    {
      Toast.makeText(this.activity, "Please enter a file name", Toast.LENGTH_LONG).show();
      this.file_name = null;
      return;
    }
    // Uses type code 1, the same as newFileName(1) in onCreate, whose names end in .mp3.
    this.file_name = FileNames.withExtension(this.file_name, 1);
    // Checked against the name with its extension, before the audio folder is prefixed.
    if (FileNames.audioExists(this.file_name))
    {
      Toast.makeText(this.activity, "File name already existed", Toast.LENGTH_LONG).show();
      this.file_name = null;
      return;
    }
    this.file_name = (AppPaths.audioFolder + File.separator + this.file_name);
    try
    {
      // Reserves the name with an empty file; a failure is only printed, and the task still
      // starts.
      new File(this.file_name).createNewFile();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
    new ExtractMp3Task(this).execute(new Void[0]);
  }
  
  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setContentView(R.layout.save_mp3_dialog);
    this.cancelButton = ((Button)findViewById(R.id.cancel_button));
    this.confirmButton = ((Button)findViewById(R.id.save_button));
    this.confirmButton.setOnClickListener(this);
    this.cancelButton.setOnClickListener(this);
    this.name_input = ((EditText)findViewById(R.id.name_input));
    this.name_input.requestFocus();
    // A name already held is shown as it is; otherwise a generated one is shown without its .mp3
    // ending.
    if (this.file_name == null) {
      this.file_name = FileNames.newFileName(1).replace(".mp3", "");
    }
    this.name_input.setText(this.file_name);
    this.name_input.setSelection(0, this.file_name.length());
    this.imm = ((InputMethodManager)this.activity.getSystemService("input_method"));
    this.imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
  }
}
