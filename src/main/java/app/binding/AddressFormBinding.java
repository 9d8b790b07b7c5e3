/*
 * Holds the views of an address form as public final references, together with a nullable
 * AddressViewModel that the concrete subclass sets through setViewModel. The constructor takes
 * every view from the subclass but keeps only some: groupAddAddress, groupLocation, header and
 * txtStateTitle are accepted and not stored. Field names do not always match what they hold.
 * firstNameInput gets etStreet, and each label field gets the view from the parameter before it in
 * the list: streetLabel gets textViewAddCountry, and countryLabel gets textViewZip.
 */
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

@SuppressWarnings("all")
public abstract class AddressFormBinding extends  ViewDataBinding {
	
	@NonNull
	public final  MaterialButton saveButton;
	
	@NonNull
	public final  TextInputEditText firstName;
	
	@NonNull
	public final  TextInputEditText lastName;
	
	@NonNull
	public final  TextInputEditText phone;
	
	@NonNull
	public final  TextInputEditText email;
	
	@NonNull
	public final  TextInputEditText firstNameInput;
	
	@NonNull
	public final  TextInputEditText city;
	
	@NonNull
	public final  TextInputEditText state;
	
	@NonNull
	public final  TextInputEditText zip;
	
	@NonNull
	public final  TextInputEditText country;
	
	@NonNull
	public final  TextInputEditText landmark;
	
	@NonNull
	public final  TextInputEditText notes;
	
	@NonNull
	public final  ImageView mapIcon;
	
	@NonNull
	public final  ConstraintLayout parentContraint;
	
	@NonNull
	public final  AppCompatTextView titleLabel;
	
	@NonNull
	public final  AppCompatTextView streetLabel;
	
	@NonNull
	public final  AppCompatTextView cityLabel;
	
	@NonNull
	public final  AppCompatTextView stateLabel;
	
	@NonNull
	public final  AppCompatTextView zipLabel;
	
	@NonNull
	public final  AppCompatTextView countryLabel;
	
	/**
	 * Public and not final; it stays null until setViewModel is called, and null is accepted.
	 */
	public AddressViewModel viewModel;
    
    public AddressFormBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSaveAddress, TextInputEditText etFirstName, TextInputEditText etLastName, TextInputEditText etMobile, TextInputEditText etEmail, TextInputEditText etStreet, TextInputEditText etCity, TextInputEditText etState, TextInputEditText etZip, TextInputEditText etCountry, TextInputEditText etLandmark, TextInputEditText etNotes, Group groupAddAddress, Group groupLocation, ConstraintLayout header, ImageView imgMap, ConstraintLayout mainContent, AppCompatTextView textView, AppCompatTextView textViewAddCountry, AppCompatTextView textViewAddStreet, AppCompatTextView textViewCity, AppCompatTextView textViewState, AppCompatTextView textViewZip, TextView txtStateTitle) {
        // localFieldCount is the number of observable fields the subclass tracks, passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        
        this.saveButton = btnSaveAddress;
        
        this.firstName = etFirstName;
        
        this.lastName = etLastName;
        
        this.phone = etMobile;
        
        this.email = etEmail;
        
        // This field holds the street input (etStreet), not a name input.
        this.firstNameInput = etStreet;
        
        this.city = etCity;
        
        this.state = etState;
        
        this.zip = etZip;
        
        this.country = etCountry;
        
        this.landmark = etLandmark;
        
        this.notes = etNotes;
        
        this.mapIcon = imgMap;
        
        this.parentContraint = mainContent;
        
        this.titleLabel = textView;
        
        // From here on each label is shifted by one: cityLabel gets textViewAddStreet, stateLabel
        // gets textViewCity and zipLabel gets textViewState.
        this.streetLabel = textViewAddCountry;
        
        this.cityLabel = textViewAddStreet;
        
        this.stateLabel = textViewCity;
        
        this.zipLabel = textViewState;
        
        this.countryLabel = textViewZip;
    }
    
    /**
     * The subclass decides how the value is stored and which views it updates.
     */
    public abstract void setViewModel(@Nullable AddressViewModel value);
}
