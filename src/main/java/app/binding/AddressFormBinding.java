package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract binding for the address form. Its one variable, viewModel, is set through setViewModel
 * and may be null.
 */
@SuppressWarnings("all")
public abstract class AddressFormBinding extends  ViewDataBinding {
	
	@NonNull
	public final  MaterialButton btnSaveAddress;
	
	@NonNull
	public final  TextInputEditText etFirstName;
	
	@NonNull
	public final  TextInputEditText etLastName;
	
	@NonNull
	public final  TextInputEditText etMobile;
	
	@NonNull
	public final  TextInputEditText etEmail;
	
	@NonNull
	public final  TextInputEditText etStreet;
	
	@NonNull
	public final  TextInputEditText etCity;
	
	@NonNull
	public final  TextInputEditText etState;
	
	@NonNull
	public final  TextInputEditText etZip;
	
	@NonNull
	public final  TextInputEditText etCountry;
	
	@NonNull
	public final  TextInputEditText etLandmark;
	
	@NonNull
	public final  TextInputEditText etNotes;
	
	@NonNull
	public final  ImageView imgMap;
	
	@NonNull
	public final  ConstraintLayout mainContent;
	
	@NonNull
	public final  AppCompatTextView textView;
	
	@NonNull
	public final  AppCompatTextView textViewAddCountry;
	
	@NonNull
	public final  AppCompatTextView textViewAddStreet;
	
	@NonNull
	public final  AppCompatTextView textViewCity;
	
	@NonNull
	public final  AppCompatTextView textViewState;
	
	@NonNull
	public final  AppCompatTextView textViewZip;
	
	/**
	 * Last value passed to setViewModel. It may be null.
	 */
	public AddressViewModel viewModel;
    
    /**
     * groupAddAddress, groupLocation, header and txtStateTitle are accepted but not stored, so no
     * field exposes them.
     */
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSaveAddress, TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etMobile, TextInputEditText etEmail, TextInputEditText etStreet, TextInputEditText etCity, TextInputEditText etState, TextInputEditText etZip, TextInputEditText etCountry, TextInputEditText etLandmark, TextInputEditText etNotes, Group groupAddAddress, Group groupLocation, ConstraintLayout header, ImageView imgMap, ConstraintLayout mainContent, AppCompatTextView textView, AppCompatTextView textViewAddCountry, AppCompatTextView textViewAddStreet, AppCompatTextView textViewCity, AppCompatTextView textViewState, AppCompatTextView textViewZip, TextView txtStateTitle) {
        super(bindingComponent, root, localFieldCount);
        
        this.btnSaveAddress = btnSaveAddress;
        
        this.etFirstName = etFirstName;
        
        this.etLastName = etLastName;
        
        this.etMobile = etMobile;
        
        this.etEmail = etEmail;
        
        this.etStreet = etStreet;
        
        this.etCity = etCity;
        
        this.etState = etState;
        
        this.etZip = etZip;
        
        this.etCountry = etCountry;
        
        this.etLandmark = etLandmark;
        
        this.etNotes = etNotes;
        
        this.imgMap = imgMap;
        
        this.mainContent = mainContent;
        
        this.textView = textView;
        
        this.textViewAddCountry = textViewAddCountry;
        
        this.textViewAddStreet = textViewAddStreet;
        
        this.textViewCity = textViewCity;
        
        this.textViewState = textViewState;
        
        this.textViewZip = textViewZip;
    }
    
    public abstract void setViewModel(@Nullable AddressViewModel value);
}
