/*
 * Binds an address entry form to an AddressViewModel in both directions. executeBindings copies
 * the fields of viewModel.addressRequest into eleven text inputs and two selector labels. Eleven
 * text watchers copy each edit back through the matching setter. The work each pass does is chosen
 * by bits in mDirtyFlags: setViewModel and invalidateAll set them under the instance lock, and
 * executeBindings reads and clears them. Three ClickListener instances route taps to
 * _internalCallbackOnClick by source id, to validate and submit the form, load cities or load
 * areas. Two included StringValueBinding headers are invalidated, re-bound and given the lifecycle
 * owner along with this binding.
 */
package app.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwner;

import com.app.blink.R;
import com.app.blink.model.address.Address;
import com.app.blink.model.address.Area;
import com.app.blink.model.address.City;
import com.app.blink.model.address.Country;
import com.app.blink.network.request.AddressRequest;
import com.app.blink.ui.address.viewModel.AddressViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import actions.AddAddressCoroutine;
import actions.EditAddressCoroutine;
import actions.LoadCitiesCoroutine;
import app.blink.imageloading.ProductBindingAdapters;
import app.ui.util.TextValidator;
import callback.ClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The superclass constructor fills the inherited view fields (saveButton, the eleven inputs, the
 * selector labels) and this class fills the rest. ClickHandler lets ClickListener objects call
 * back into _internalCallbackOnClick. Input view names do not match the request fields they edit:
 * the view called firstName edits title, and the one called country edits last_name. Follow the
 * watcher and setText pairs in executeBindings rather than the names.
 */
public class AddressFormBinding2 extends AddressFormBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which layouts are included and where they go. Slot 1 is the parent view of
     * the includes, and slots 29 and 30 receive the two layout_sub_title bindings, which become
     * headerLayout and buildingLayout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot, 31 to 36, so mapBindings still
     * places the Group views, the header, its back image and its title where the constructor reads
     * them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Included binding taken from slot 29. Its text is set to R.string.address_details during a
     * full bind. It takes part in this binding's pending check, invalidation, lifecycle owner and
     * execution.
     */
    public final StringValueBinding headerLayout;
    /**
     * Labels declared here rather than in the superclass. Each gets its text only during a full
     * bind (bit 0x8), read from string resources through the view's own Resources.
     */
    public final AppCompatTextView blockLabel;
    /**
     * Included binding taken from slot 30, given R.string.building as its text. It is handled
     * exactly like headerLayout everywhere in this class.
     */
    public final StringValueBinding buildingLayout;
    public final AppCompatTextView streetLabel2;
    public final AppCompatTextView avenueLabel;
    public final AppCompatTextView addressTitleLabel;
    /**
     * Like addressTitleLabel and lastNameLabel, this label's text starts with R.string.red_star
     * and a space. blockLabel, streetLabel2, avenueLabel, buildingNoLabel, floorLabel, flatLabel
     * and landmarkLabel show their resource text alone.
     */
    public final AppCompatTextView firstNameLabel;
    public final AppCompatTextView buildingNoLabel;
    public final AppCompatTextView floorLabel;
    public final AppCompatTextView flatLabel;
    public final AppCompatTextView landmarkLabel;
    public final AppCompatTextView lastNameLabel;
    /**
     * ClickListener with source id 3, attached to saveButton during a full bind. Case 3 of
     * _internalCallbackOnClick uses it to validate the request and then add or edit the address.
     */
    public final View.OnClickListener saveClickListener;
    /**
     * Source id 1, attached to countryLabel, which displays the request's city_name. Case 1 starts
     * LoadCitiesCoroutine for the selected country.
     */
    public final View.OnClickListener countryClickListener;
    /**
     * Source id 2, attached to zipLabel, which displays the request's area_name. Case 2 asks the
     * view model for areas.
     */
    public final View.OnClickListener cityClickListener;
    /**
     * After-change watcher of the lastName input, installed during a full bind. On every text
     * change it copies that input's text into addressRequest.avenue. Like every watcher below, it
     * drops the change when viewModel or its addressRequest is null, so text typed before a view
     * model with a request is set never reaches any request.
     */
    public InverseBindingListener avenueChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.avenue
            //         is viewModel.addressRequest.setAvenue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            boolean viewModelJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressRequest viewModelAddressRequest = null;

            // Both null checks are needed because the watcher fires whenever the user types, which
            // can happen before setViewModel has been called or while the view model has no
            // request.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    // getTextString reads the current text as a String. That value replaces
                    // whatever the request held, so clearing the input writes an empty string
                    // here.
                    viewModelAddressRequest.setAvenue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the phone input. Its text is written to addressRequest.block, with the same null
     * guards as avenueChangedListener.
     */
    public InverseBindingListener blockChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.block
            //         is viewModel.addressRequest.setBlock((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setBlock(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the email input. Its text goes to addressRequest.building_no.
     */
    public InverseBindingListener buildingNoChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.building_no
            //         is viewModel.addressRequest.setBuilding_no((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setBuilding_no(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the firstNameInput input. Its text goes to addressRequest.firstName, the field
     * the save check looks at first.
     */
    public InverseBindingListener firstNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.firstName
            //         is viewModel.addressRequest.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setFirstName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the city input. Its text goes to addressRequest.flat.
     */
    public InverseBindingListener flatChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.flat
            //         is viewModel.addressRequest.setFlat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(city);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setFlat(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the state input. Its text goes to addressRequest.floor.
     */
    public InverseBindingListener floorChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.floor
            //         is viewModel.addressRequest.setFloor((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(state);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setFloor(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the zip input. Its text goes to addressRequest.land_mark.
     */
    public InverseBindingListener landmarkChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.land_mark
            //         is viewModel.addressRequest.setLand_mark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(zip);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setLand_mark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the country input. Its text goes to addressRequest.last_name, one of the fields
     * the save check requires.
     */
    public InverseBindingListener lastNameChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.last_name
            //         is viewModel.addressRequest.setLast_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(country);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setLast_name(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the landmark input. Its text goes to addressRequest.mobile_number, which the save
     * check also requires.
     */
    public InverseBindingListener mobileNumberChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.mobile_number
            //         is viewModel.addressRequest.setMobile_number((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(landmark);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setMobile_number(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the notes input. Its text goes to addressRequest.street.
     */
    public InverseBindingListener streetChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.street
            //         is viewModel.addressRequest.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(notes);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setStreet(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watcher of the firstName input. Its text goes to addressRequest.title, which the save check
     * tests last.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressRequest.title
            //         is viewModel.addressRequest.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressRequestJavaLangObjectNull = false;
            AddressViewModel viewModel = AddressFormBinding2.this.viewModel;
            AddressRequest viewModelAddressRequest = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddressRequest = viewModel.addressRequest;

                viewModelAddressRequestJavaLangObjectNull = (viewModelAddressRequest) != (null);
                if (viewModelAddressRequestJavaLangObjectNull) {
                    viewModelAddressRequest.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        // 37 is the number of binding slots, indices 0 to 36. It matches the count the constructor
        // passes to mapBindings, and every index read from the bindings array must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The parallel arrays give, for each include under slot 1, its tag, its slot and its
        // layout resource. Both entries use the same layout, so only their slots tell them apart.
        sIncludes.setIncludes(1,
                new String[]{"layout_sub_title", "layout_sub_title"},
                new int[]{29, 30},
                new int[]{R.layout.layout_sub_title, R.layout.layout_sub_title});
        // These entries let mapBindings find views by id rather than by tag. Slot 31 is
        // textViewCountrySelector, 32 and 33 the city and area groups, and 34 to 36 the header,
        // its back image and its title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCountrySelector, 31);
        sViewsWithIds.put(R.id.groupCity, 32);
        sViewsWithIds.put(R.id.groupArea, 33);
        sViewsWithIds.put(R.id.header, 34);
        sViewsWithIds.put(R.id.imageViewBack, 35);
        sViewsWithIds.put(R.id.textViewTitle, 36);
    }

    /**
     * Public entry point. mapBindings walks the inflated root once and returns an array of 37
     * views and included bindings indexed by slot. The private constructor then hands the array
     * out to fields.
     */
    public AddressFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the slot array from the public constructor. Each cast must match the view type at that
     * slot in the layout, or construction fails with ClassCastException.
     */
    private AddressFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable local fields. With none registered,
        // onFieldChange has nothing to react to. The remaining arguments go to the superclass
        // fields in the order its constructor declares them.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[28]
                , (TextInputEditText) bindings[19]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[21]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[25]
                , (TextInputEditText) bindings[23]
                , (TextInputEditText) bindings[27]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[15]
                , (Group) bindings[33]
                , (Group) bindings[32]
                , (ConstraintLayout) bindings[34]
                , (ImageView) bindings[35]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[31]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[36]
        );
        // mapBindings locates bound views through the tags the layout stores on them. Once every
        // view is held in a field, those tags are cleared so they don't remain on the views.
        this.saveButton.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.phone.setTag(null);
        this.email.setTag(null);
        this.firstNameInput.setTag(null);
        this.city.setTag(null);
        this.state.setTag(null);
        this.zip.setTag(null);
        this.country.setTag(null);
        this.landmark.setTag(null);
        this.notes.setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so rebind
        // requests from the header go through this binding.
        this.headerLayout = (StringValueBinding) bindings[29];
        setContainedBinding(this.headerLayout);
        this.blockLabel = (AppCompatTextView) bindings[12];
        this.blockLabel.setTag(null);
        this.buildingLayout = (StringValueBinding) bindings[30];
        setContainedBinding(this.buildingLayout);
        this.streetLabel2 = (AppCompatTextView) bindings[14];
        this.streetLabel2.setTag(null);
        this.avenueLabel = (AppCompatTextView) bindings[16];
        this.avenueLabel.setTag(null);
        this.addressTitleLabel = (AppCompatTextView) bindings[18];
        this.addressTitleLabel.setTag(null);
        this.firstNameLabel = (AppCompatTextView) bindings[2];
        this.firstNameLabel.setTag(null);
        this.buildingNoLabel = (AppCompatTextView) bindings[20];
        this.buildingNoLabel.setTag(null);
        this.floorLabel = (AppCompatTextView) bindings[22];
        this.floorLabel.setTag(null);
        this.flatLabel = (AppCompatTextView) bindings[24];
        this.flatLabel.setTag(null);
        this.landmarkLabel = (AppCompatTextView) bindings[26];
        this.landmarkLabel.setTag(null);
        this.lastNameLabel = (AppCompatTextView) bindings[4];
        this.lastNameLabel.setTag(null);
        this.parentContraint.setTag(null);
        this.titleLabel.setTag(null);
        this.streetLabel.setTag(null);
        this.stateLabel.setTag(null);
        this.zipLabel.setTag(null);
        this.countryLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        saveClickListener = new ClickListener(this, 3);
        countryClickListener = new ClickListener(this, 1);
        cityClickListener = new ClickListener(this, 2);
        // Leaves mDirtyFlags at 0x8, replacing the -1 start value, and schedules the first pass.
        // That pass runs both the one-time setup and the value copy, because 0x8 is part of the
        // 0xa mask.
        invalidateAll();
    }

    /**
     * The field is assigned outside the lock, and only the dirty bit is set under it. Bit 0x2
     * makes the next pass re-read addressRequest and refresh the views without redoing hints,
     * watchers or labels. requestRebind schedules the pass rather than running it now, so several
     * changes in a row share one pass.
     */
    @Override
    public void setViewModel(AddressViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable id 61, the same id setVariable accepts,
        // has changed.
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Returns true while any local dirty bit is set, including the -1 start value, or while either
     * included binding still has work. The lock covers only the read of the local flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (buildingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears the dirty bits, reads every request field once,
     * does one-time setup on a full bind, pushes values into the views, and finally runs both
     * included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock. If setViewModel runs after this point, its bit lands in
        // the fresh mDirtyFlags and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so the whole pass uses one view model even if setViewModel
        // replaces it midway.
        AddressViewModel viewModel = this.viewModel;
        // viewModel.addressRequest.area_name == null
        boolean viewModelAddressRequestAreaNameJavaLangObjectNull = false;
        // viewModel.addressRequest.area_name
        java.lang.String viewModelAddressRequestAreaName = null;
        // viewModel.addressRequest.city_name
        java.lang.String addressRequestCity_name = null;
        // viewModel.addressRequest
        AddressRequest viewModelAddressRequest = null;
        // viewModel.addressRequest.city_name == null
        boolean viewModelAddressRequestCityNameJavaLangObjectNull = false;
        java.lang.String viewModelAddressRequestFlat = null;
        java.lang.String viewModelAddressRequestStreet = null;
        java.lang.String viewModelAddressRequestAvenue = null;
        java.lang.String viewModelAddressRequestTitle = null;
        java.lang.String viewModelAddressRequestLand_mark = null;
        java.lang.String viewModelAddressRequestMobile_number = null;
        java.lang.String viewModelAddressRequestBuilding_no = null;
        java.lang.String viewModelAddressRequestLast_name = null;
        java.lang.String viewModelAddressRequestBlock = null;
        java.lang.String viewModelAddressRequestFloor = null;
        java.lang.String viewModelAddressRequestFirstName = null;

        // Mask 0xa is 0x2 (view model set) plus 0x8 (full bind). For example, after setViewModel
        // alone, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero, so values are copied, while 0x2 &
        // 0x8 is zero, so the setup block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null view model or a null addressRequest leaves every value null. Nothing is
            // dereferenced, and the inputs are then given null text.
            if (viewModel != null) {
                // read viewModel.addressRequest
                viewModelAddressRequest = viewModel.addressRequest;
            }

            // All thirteen getters are read together, so the views set later in the pass come from
            // one snapshot of the request.
            if (viewModelAddressRequest != null) {
                // read viewModel.addressRequest.block
                viewModelAddressRequestBlock = viewModelAddressRequest.getBlock();
                // read viewModel.addressRequest.last_name
                viewModelAddressRequestLast_name = viewModelAddressRequest.getLast_name();
                // read viewModel.addressRequest.flat
                viewModelAddressRequestFlat = viewModelAddressRequest.getFlat();
                // read viewModel.addressRequest.building_no
                viewModelAddressRequestBuilding_no = viewModelAddressRequest.getBuilding_no();
                // read viewModel.addressRequest.firstName
                viewModelAddressRequestFirstName = viewModelAddressRequest.getFirstName();
                // read viewModel.addressRequest.avenue
                viewModelAddressRequestAvenue = viewModelAddressRequest.getAvenue();
                // read viewModel.addressRequest.title
                viewModelAddressRequestTitle = viewModelAddressRequest.getTitle();
                // read viewModel.addressRequest.floor
                viewModelAddressRequestFloor = viewModelAddressRequest.getFloor();
                // read viewModel.addressRequest.street
                viewModelAddressRequestStreet = viewModelAddressRequest.getStreet();
                // read viewModel.addressRequest.area_name
                viewModelAddressRequestAreaName = viewModelAddressRequest.getArea_name();
                // read viewModel.addressRequest.city_name
                addressRequestCity_name = viewModelAddressRequest.getCity_name();
                // read viewModel.addressRequest.land_mark
                viewModelAddressRequestLand_mark = viewModelAddressRequest.getLand_mark();
                // read viewModel.addressRequest.mobile_number
                viewModelAddressRequestMobile_number = viewModelAddressRequest.getMobile_number();
            }

            // read viewModel.addressRequest.area_name == null
            viewModelAddressRequestAreaNameJavaLangObjectNull = (viewModelAddressRequestAreaName) == (null);
            // read viewModel.addressRequest.city_name == null
            viewModelAddressRequestCityNameJavaLangObjectNull = (addressRequestCity_name) == (null);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = viewModelAddressRequestAreaNameJavaLangObjectNull ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags = viewModelAddressRequestCityNameJavaLangObjectNull ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
            }
        }
        // This only affects display. A null area_name or city_name is shown as
        // R.string.select_here, and the request keeps its null. An empty name is not null, so it
        // shows as empty text rather than the placeholder.
        if ((dirtyFlags & 0xaL) != 0) {
            // empty selections show a placeholder
            if (viewModelAddressRequestAreaNameJavaLangObjectNull) {
                viewModelAddressRequestAreaName = this.zipLabel.getResources().getString(R.string.select_here);
            }
            if (viewModelAddressRequestCityNameJavaLangObjectNull) {
                addressRequestCity_name = this.countryLabel.getResources().getString(R.string.select_here);
            }
        }
        // One-time setup, run only on a full bind (bit 0x8 from invalidateAll): the save listener,
        // the hints and watchers for all eleven inputs, the header texts, the label texts and the
        // two selector listeners. None of it reads the view model, which is why setViewModel alone
        // does not redo it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            EditText javaLangObjectNull = this.firstName;
            java.lang.StringBuilder javaLangStringBuilder = new java.lang.StringBuilder();
            // The hint starts from R.string.enter_your and a space, passed with the StringBuilder
            // to TextAppender. StringResourceUtil then adds the field's string and returns the
            // result. String.format with no arguments still parses that text as a format, so the
            // resources must not hold a bare % sign. Every hint below repeats this pattern with a
            // different field string.
            TextAppender.appendText(this.firstName, R.string.enter_your, javaLangStringBuilder, " ");
            String valueResult = StringResourceUtil.appendResourceString(this.firstName, R.string.address_title, javaLangStringBuilder);
            String formatResult = String.format(valueResult);
            javaLangObjectNull.setHint(formatResult);
            // Only the after-change callback is set, with null for the before and on-change
            // callbacks. Every edit of this view then writes the text into addressRequest.title.
            TextViewBindingAdapter.setTextWatcher(this.firstName, null, null, null, this.titleChangedListener);
            EditText javaLangObjectNull0 = this.lastName;
            java.lang.StringBuilder javaLangStringBuilder0 = new java.lang.StringBuilder();
            TextAppender.appendText(this.lastName, R.string.enter_your, javaLangStringBuilder0, " ");
            String valueResult0 = StringResourceUtil.appendResourceString(this.lastName, R.string.avenue_address, javaLangStringBuilder0);
            String formatResult0 = String.format(valueResult0);
            javaLangObjectNull0.setHint(formatResult0);
            // The view called lastName is the avenue input: its hint uses avenue_address and its
            // watcher writes avenue.
            TextViewBindingAdapter.setTextWatcher(this.lastName, null, null, null, this.avenueChangedListener);
            EditText javaLangObjectNull1 = this.phone;
            java.lang.StringBuilder javaLangStringBuilder1 = new java.lang.StringBuilder();
            TextAppender.appendText(this.phone, R.string.enter_your, javaLangStringBuilder1, " ");
            String valueResult1 = StringResourceUtil.appendResourceString(this.phone, R.string.block_address, javaLangStringBuilder1);
            String formatResult1 = String.format(valueResult1);
            javaLangObjectNull1.setHint(formatResult1);
            // The phone view is the block input, with hint block_address and its watcher writing
            // block.
            TextViewBindingAdapter.setTextWatcher(this.phone, null, null, null, this.blockChangedListener);
            EditText javaLangObjectNull2 = this.email;
            java.lang.StringBuilder javaLangStringBuilder2 = new java.lang.StringBuilder();
            TextAppender.appendText(this.email, R.string.enter_your, javaLangStringBuilder2, " ");
            String valueResult2 = StringResourceUtil.appendResourceString(this.email, R.string.building_number, javaLangStringBuilder2);
            String formatResult2 = String.format(valueResult2);
            javaLangObjectNull2.setHint(formatResult2);
            // The email view is the building number input, writing building_no.
            TextViewBindingAdapter.setTextWatcher(this.email, null, null, null, this.buildingNoChangedListener);
            EditText javaLangObjectNull3 = this.firstNameInput;
            java.lang.StringBuilder javaLangStringBuilder3 = new java.lang.StringBuilder();
            TextAppender.appendText(this.firstNameInput, R.string.enter_your, javaLangStringBuilder3, " ");
            String valueResult3 = StringResourceUtil.appendResourceString(this.firstNameInput, R.string.first_name, javaLangStringBuilder3);
            String formatResult3 = String.format(valueResult3);
            javaLangObjectNull3.setHint(formatResult3);
            // firstNameInput is the first-name input, writing firstName.
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameChangedListener);
            EditText javaLangObjectNull4 = this.city;
            java.lang.StringBuilder javaLangStringBuilder4 = new java.lang.StringBuilder();
            TextAppender.appendText(this.city, R.string.enter_your, javaLangStringBuilder4, " ");
            String valueResult4 = StringResourceUtil.appendResourceString(this.city, R.string.flat, javaLangStringBuilder4);
            String formatResult4 = String.format(valueResult4);
            javaLangObjectNull4.setHint(formatResult4);
            // The city view is the flat input, writing flat.
            TextViewBindingAdapter.setTextWatcher(this.city, null, null, null, this.flatChangedListener);
            EditText javaLangObjectNull5 = this.state;
            java.lang.StringBuilder javaLangStringBuilder5 = new java.lang.StringBuilder();
            TextAppender.appendText(this.state, R.string.enter_your, javaLangStringBuilder5, " ");
            String valueResult5 = StringResourceUtil.appendResourceString(this.state, R.string.floor, javaLangStringBuilder5);
            String formatResult5 = String.format(valueResult5);
            javaLangObjectNull5.setHint(formatResult5);
            // The state view is the floor input, writing floor.
            TextViewBindingAdapter.setTextWatcher(this.state, null, null, null, this.floorChangedListener);
            EditText javaLangObjectNull6 = this.zip;
            java.lang.StringBuilder javaLangStringBuilder6 = new java.lang.StringBuilder();
            TextAppender.appendText(this.zip, R.string.enter_your, javaLangStringBuilder6, " ");
            String valueResult6 = StringResourceUtil.appendResourceString(this.zip, R.string.landmark, javaLangStringBuilder6);
            String formatResult6 = String.format(valueResult6);
            javaLangObjectNull6.setHint(formatResult6);
            // The zip view is the landmark input, writing land_mark.
            TextViewBindingAdapter.setTextWatcher(this.zip, null, null, null, this.landmarkChangedListener);
            EditText javaLangObjectNull7 = this.country;
            java.lang.StringBuilder javaLangStringBuilder7 = new java.lang.StringBuilder();
            TextAppender.appendText(this.country, R.string.enter_your, javaLangStringBuilder7, " ");
            String valueResult7 = StringResourceUtil.appendResourceString(this.country, R.string.last_name, javaLangStringBuilder7);
            String formatResult7 = String.format(valueResult7);
            javaLangObjectNull7.setHint(formatResult7);
            // The country view is the last-name input, writing last_name.
            TextViewBindingAdapter.setTextWatcher(this.country, null, null, null, this.lastNameChangedListener);
            EditText javaLangObjectNull8 = this.landmark;
            java.lang.StringBuilder javaLangStringBuilder8 = new java.lang.StringBuilder();
            TextAppender.appendText(this.landmark, R.string.enter_your, javaLangStringBuilder8, " ");
            String valueResult8 = StringResourceUtil.appendResourceString(this.landmark, R.string.mobile_number, javaLangStringBuilder8);
            String formatResult8 = String.format(valueResult8);
            javaLangObjectNull8.setHint(formatResult8);
            // The landmark view is the mobile number input, writing mobile_number.
            TextViewBindingAdapter.setTextWatcher(this.landmark, null, null, null, this.mobileNumberChangedListener);
            EditText javaLangObjectNull9 = this.notes;
            java.lang.StringBuilder javaLangStringBuilder9 = new java.lang.StringBuilder();
            TextAppender.appendText(this.notes, R.string.enter_your, javaLangStringBuilder9, " ");
            String valueResult9 = StringResourceUtil.appendResourceString(this.notes, R.string.street_address, javaLangStringBuilder9);
            String formatResult9 = String.format(valueResult9);
            javaLangObjectNull9.setHint(formatResult9);
            // The notes view is the street input, writing street.
            TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, this.streetChangedListener);
            // The header text is read from the root's resources and handed to the included
            // binding. It appears when executeBindingsOn runs at the end of this pass.
            StringValueBinding javaLangStringBuilder10 = this.headerLayout;
            android.content.res.Resources textMsgResources = getRoot().getResources();
            java.lang.String textMsg = textMsgResources.getString(R.string.address_details);
            javaLangStringBuilder10.setText(textMsg);
            TextView javaLangObjectNull10 = this.blockLabel;
            android.content.res.Resources javaLangStringBuilder11 = blockLabel.getResources();
            java.lang.String valueStringBlockAddressFormatGetStringId = javaLangStringBuilder11.getString(R.string.block_address);
            String formatted = String.format(valueStringBlockAddressFormatGetStringId);
            // Label text goes through ProductBindingAdapters.setHtmlText instead of a plain
            // setText. So does every label that follows.
            ProductBindingAdapters.setHtmlText(javaLangObjectNull10, formatted);
            StringValueBinding javaLangStringBuilder12 = this.buildingLayout;
            android.content.res.Resources building_2 = getRoot().getResources();
            java.lang.String building_3 = building_2.getString(R.string.building);
            javaLangStringBuilder12.setText(building_3);
            TextView javaLangObjectNull11 = this.streetLabel2;
            android.content.res.Resources javaLangStringBuilder13 = streetLabel2.getResources();
            java.lang.String valueStringStreetAddressFormatGetStringId = javaLangStringBuilder13.getString(R.string.street_address);
            String formatted2 = String.format(valueStringStreetAddressFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull11, formatted2);
            TextView javaLangObjectNull12 = this.avenueLabel;
            android.content.res.Resources javaLangStringBuilder14 = avenueLabel.getResources();
            java.lang.String valueStringAvenueAddressFormatGetStringId = javaLangStringBuilder14.getString(R.string.avenue_address);
            String formatted3 = String.format(valueStringAvenueAddressFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull12, formatted3);
            TextView javaLangObjectNull13 = this.addressTitleLabel;
            android.content.res.Resources javaLangStringBuilder15 = addressTitleLabel.getResources();
            java.lang.String valueStringRedStarGetStringId = javaLangStringBuilder15.getString(R.string.red_star);
            // Required-field labels are built in three parts: red_star, a space, then the field
            // string, giving "<red_star> <address_title>" here. String.format again runs with no
            // arguments over the joined text.
            String resultString = valueStringRedStarGetStringId + " ";
            android.content.res.Resources addressTitleLabelGetStringIdGetString = addressTitleLabel.getResources();
            String addressTitleLabelText = addressTitleLabelGetStringIdGetString.getString(R.string.address_title);
            String resultString0 = resultString + addressTitleLabelText;
            String formatted4 = String.format(resultString0);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull13, formatted4);
            // Same red_star prefix for firstNameLabel, built from R.string.first_name.
            TextView javaLangObjectNull14 = this.firstNameLabel;
            android.content.res.Resources javaLangStringBuilder16 = firstNameLabel.getResources();
            java.lang.String valueStringRedStarGetStringId0 = javaLangStringBuilder16.getString(R.string.red_star);
            String resultString1 = valueStringRedStarGetStringId0 + " ";
            android.content.res.Resources firstNameLabelGetStringIdGetString = firstNameLabel.getResources();
            java.lang.String firstNameLabelText = firstNameLabelGetStringIdGetString.getString(R.string.first_name);
            String resultString2 = resultString1 + firstNameLabelText;
            String formatted5 = String.format(resultString2);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull14, formatted5);
            TextView javaLangObjectNull15 = this.buildingNoLabel;
            android.content.res.Resources javaLangStringBuilder17 = buildingNoLabel.getResources();
            java.lang.String valueStringBuildingNumberFormatGetStringId = javaLangStringBuilder17.getString(R.string.building_number);
            String formatted6 = String.format(valueStringBuildingNumberFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull15, formatted6);
            TextView javaLangObjectNull16 = this.floorLabel;
            android.content.res.Resources javaLangStringBuilder18 = floorLabel.getResources();
            java.lang.String valueStringFloorFormatGetStringId = javaLangStringBuilder18.getString(R.string.floor);
            String formatted7 = String.format(valueStringFloorFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull16, formatted7);
            TextView javaLangObjectNull17 = this.flatLabel;
            android.content.res.Resources javaLangStringBuilder19 = flatLabel.getResources();
            java.lang.String valueStringFlatFormatGetStringId = javaLangStringBuilder19.getString(R.string.flat);
            String formatted8 = String.format(valueStringFlatFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull17, formatted8);
            TextView javaLangObjectNull18 = this.landmarkLabel;
            android.content.res.Resources javaLangStringBuilder20 = landmarkLabel.getResources();
            java.lang.String valueStringLandmarkFormatGetStringId = javaLangStringBuilder20.getString(R.string.landmark);
            String formatted9 = String.format(valueStringLandmarkFormatGetStringId);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull18, formatted9);
            // Same red_star prefix for lastNameLabel, built from R.string.last_name.
            TextView javaLangObjectNull19 = this.lastNameLabel;
            android.content.res.Resources javaLangStringBuilder21 = lastNameLabel.getResources();
            java.lang.String valueStringRedStarGetStringId1 = javaLangStringBuilder21.getString(R.string.red_star);
            String resultString3 = valueStringRedStarGetStringId1 + " ";
            android.content.res.Resources lastNameLabelGetStringIdGetString = lastNameLabel.getResources();
            java.lang.String lastNameLabelText = lastNameLabelGetStringIdGetString.getString(R.string.last_name);
            String resultString4 = resultString3 + lastNameLabelText;
            String formatted10 = String.format(resultString4);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull19, formatted10);
            // titleLabel's text is built from select_area, streetLabel's from select_city and
            // stateLabel's from mobile_number, each with the red_star prefix.
            TextView javaLangObjectNull20 = this.titleLabel;
            android.content.res.Resources javaLangStringBuilder22 = titleLabel.getResources();
            java.lang.String valueStringRedStarGetStringId2 = javaLangStringBuilder22.getString(R.string.red_star);
            String resultString5 = valueStringRedStarGetStringId2 + " ";
            android.content.res.Resources titleLabelGetStringIdGetString = titleLabel.getResources();
            java.lang.String titleLabelText = titleLabelGetStringIdGetString.getString(R.string.select_area);
            String resultString6 = resultString5 + titleLabelText;
            String formatted11 = String.format(resultString6);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull20, formatted11);
            TextView javaLangObjectNull21 = this.streetLabel;
            android.content.res.Resources javaLangStringBuilder23 = streetLabel.getResources();
            java.lang.String valueStringRedStarGetStringId3 = javaLangStringBuilder23.getString(R.string.red_star);
            String resultString7 = valueStringRedStarGetStringId3 + " ";
            android.content.res.Resources streetLabelGetStringIdGetString = streetLabel.getResources();
            java.lang.String streetLabelText = streetLabelGetStringIdGetString.getString(R.string.select_city);
            String resultString8 = resultString7 + streetLabelText;
            String formatted12 = String.format(resultString8);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull21, formatted12);
            TextView javaLangObjectNull22 = this.stateLabel;
            android.content.res.Resources javaLangStringBuilder24 = stateLabel.getResources();
            java.lang.String valueStringRedStarGetStringId4 = javaLangStringBuilder24.getString(R.string.red_star);
            String resultString9 = valueStringRedStarGetStringId4 + " ";
            android.content.res.Resources stateLabelGetStringIdGetString = stateLabel.getResources();
            java.lang.String stateLabelText = stateLabelGetStringIdGetString.getString(R.string.mobile_number);
            String resultString10 = resultString9 + stateLabelText;
            String formatted13 = String.format(resultString10);
            ProductBindingAdapters.setHtmlText(javaLangObjectNull22, formatted13);
            // zipLabel displays the area name and triggers the area load (id 2). countryLabel
            // displays the city name and triggers the city load (id 1).
            this.zipLabel.setOnClickListener(this.cityClickListener);
            this.countryLabel.setOnClickListener(this.countryClickListener);
        }
        // This runs after the setup block in the same pass, so on a full bind the watchers are
        // already attached when text is first set. TextViewBindingAdapter.setText leaves a view
        // alone when its text already equals the value, with null counting as equal to empty text.
        // A refresh therefore does not echo unchanged values back through the watchers.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.firstName, viewModelAddressRequestTitle);
            TextViewBindingAdapter.setText(this.lastName, viewModelAddressRequestAvenue);
            TextViewBindingAdapter.setText(this.phone, viewModelAddressRequestBlock);
            TextViewBindingAdapter.setText(this.email, viewModelAddressRequestBuilding_no);
            TextViewBindingAdapter.setText(this.firstNameInput, viewModelAddressRequestFirstName);
            TextViewBindingAdapter.setText(this.city, viewModelAddressRequestFlat);
            TextViewBindingAdapter.setText(this.state, viewModelAddressRequestFloor);
            TextViewBindingAdapter.setText(this.zip, viewModelAddressRequestLand_mark);
            TextViewBindingAdapter.setText(this.country, viewModelAddressRequestLast_name);
            TextViewBindingAdapter.setText(this.landmark, viewModelAddressRequestMobile_number);
            TextViewBindingAdapter.setText(this.notes, viewModelAddressRequestStreet);
            // The two selector labels get the area and city names, or the select_here placeholder
            // chosen above.
            TextViewBindingAdapter.setText(this.zipLabel, viewModelAddressRequestAreaName);
            TextViewBindingAdapter.setText(this.countryLabel, addressRequestCity_name);
        }
        // Included bindings run last, after this binding's own views. Each performs its pending
        // work here, in the same pass, rather than waiting for a separate one.
        executeBindingsOn(this.headerLayout);
        executeBindingsOn(this.buildingLayout);
    }

    /**
     * Assigns rather than ORs, so a pending 0x2 is replaced by 0x8. Nothing is lost, because the
     * full-bind path also copies every value, since 0x8 is inside 0xa.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included bindings are invalidated too, so their header texts are reapplied on the
        // next pass.
        headerLayout.invalidateAll();
        buildingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the same lifecycle owner to both included bindings, so all three bindings share it.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        buildingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 61 is accepted, and the value is cast to AddressViewModel. Any other object
     * for that id throws ClassCastException. Any other id returns false, telling the caller this
     * binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (61 == variableId) {
            setViewModel((AddressViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are registered, so there is no field change to handle. Changes made to
     * addressRequest outside this binding reach the views only after setViewModel or
     * invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatch point for the three ClickListener instances. sourceId is the number each was built
     * with, and callbackArg_0 is the tapped view, which no case reads. A sourceId other than 1, 2
     * or 3 falls through the switch and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Save: checks the form in a fixed order and shows one snackbar for the first failure
            // only. On success it fills the location fields of the request and launches either an
            // add or an edit.
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                AddressViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // One message serves every missing-field failure. Only the delivery check uses
                    // a different string.
                    Integer fillUpMessage = R.string.please_fill_up_all_details;
                    boolean isFormValid = false;
                    // The labelled block lets the country-specific checks jump past the title
                    // check with break validation, leaving isFormValid false.
                    validation:
                    {
                        // Each text check turns the getter's result into a String with
                        // String.valueOf, trims it, and passes it to TextValidator.hasContent. The
                        // checks run as an else-if chain, so only the first failure is reported.
                        if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.addressRequest.getFirstName())).toString())) {
                            viewModel.showSnackbarMessage(fillUpMessage);
                        } else if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.addressRequest.getLast_name())).toString())) {
                            viewModel.showSnackbarMessage(fillUpMessage);
                        } else if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.addressRequest.getMobile_number())).toString())) {
                            viewModel.showSnackbarMessage(fillUpMessage);
                        } else {
                            // A missing country fails with the generic message before delivery
                            // support is looked at.
                            Country country = viewModel.selectedCountry;
                            if (country == null) {
                                viewModel.showSnackbarMessage(fillUpMessage);
                            } else {
                                // A country whose is_delivery_enabled is false gets its own
                                // message and stops validation here.
                                Boolean deliveryEnabled = country.is_delivery_enabled();
                                if (!deliveryEnabled) {
                                    viewModel.showSnackbarMessage(R.string.we_dont_support_delivery_for_country);
                                } else {
                                    Country selectedCountry = viewModel.selectedCountry;
                                    if (selectedCountry != null) {
                                        // For the country coded "KW", the check passes when either
                                        // selectedAddress or selectedArea is set.
                                        if ("KW".equals(selectedCountry.getCode())) {
                                            if (viewModel.selectedAddress == null && viewModel.selectedArea == null) {
                                                viewModel.showSnackbarMessage(fillUpMessage);
                                                break validation;
                                            }
                                        } else if (viewModel.selectedAddress == null) {
                                            if (viewModel.selectedCountry == null) {
                                                viewModel.showSnackbarMessage(fillUpMessage);
                                                break validation;
                                            }
                                            if (viewModel.selectedArea == null) {
                                                viewModel.showSnackbarMessage(fillUpMessage);
                                                break validation;
                                            }
                                        }
                                    }
                                    // The title is checked last, so its failure is reported only
                                    // after every earlier check has passed.
                                    if (!TextValidator.hasContent(StringsKt.trim((CharSequence) String.valueOf(viewModel.addressRequest.getTitle())).toString())) {
                                        viewModel.showSnackbarMessage(fillUpMessage);
                                    } else {
                                        isFormValid = true;
                                    }
                                }
                            }
                        }
                    }
                    // From here on the view model's selections are copied into the same request
                    // the watchers have been filling.
                    if (isFormValid) {
                        AddressRequest request = viewModel.addressRequest;
                        Country selectedCountry = viewModel.selectedCountry;
                        String countryCode;
                        // The assignment inside the condition reads the code once. A missing
                        // country or a null code both store an empty country code.
                        if (selectedCountry == null || (countryCode = selectedCountry.getCode()) == null) {
                            countryCode = "";
                        }
                        request.setCountry_code(countryCode);
                        City selectedCity = viewModel.selectedCity;
                        // City and area ids and titles are copied only when a selection exists.
                        // Without one, the request keeps whatever city and area values it already
                        // held.
                        if (selectedCity != null) {
                            viewModel.addressRequest.setCity_id(selectedCity.getId());
                            viewModel.addressRequest.setCity_name(viewModel.selectedCity.getTitle());
                        }
                        Area selectedArea = viewModel.selectedArea;
                        if (selectedArea != null) {
                            viewModel.addressRequest.setArea_id(selectedArea.getId());
                            viewModel.addressRequest.setArea_name(viewModel.selectedArea.getTitle());
                        }
                        // Whether an address is selected decides between adding and editing.
                        Address address = viewModel.selectedAddress;
                        if (address == null) {
                            // new address
                            AddressRequest addressRequest = viewModel.addressRequest;
                            // Logs the request's string form at info level under the tag "tag".
                            Log.i("tag", "Request -->" + addressRequest);
                            // Launched in the view model's scope, so the coroutine is cancelled
                            // when the view model is cleared. The request object is handed over
                            // without a copy, and later edits in the form write into that same
                            // object.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new AddAddressCoroutine(viewModel, addressRequest, null));
                        } else {
                            // update of an existing address
                            viewModel.addressRequest.setId(address.getId());
                            // The selected address's id was written into the request just above,
                            // so EditAddressCoroutine receives a request that carries it.
                            AddressRequest addressRequest = viewModel.addressRequest;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new EditAddressCoroutine(viewModel, addressRequest, null));
                        }
                    }
                }
                break;
            }
            // Tapping countryLabel loads cities for the selected country. With no view model or no
            // country chosen, the tap does nothing.
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                AddressViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Country selectedCountry = viewModel.selectedCountry;
                    if (selectedCountry != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new LoadCitiesCoroutine(viewModel, selectedCountry, null));
                    }
                }
                break;
            }
            // Tapping zipLabel loads areas. For the country coded "KW" it always asks with the
            // fixed id "100". For other countries it uses the selected city's id. Without a
            // country, or without a city outside that country, the tap does nothing.
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                City viewModelSelectedCity = null;
                AddressViewModel viewModel = this.viewModel;
                boolean viewModelSelectedCityJavaLangObjectNull0 = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    Country selectedCountry = viewModel.selectedCountry;
                    if (selectedCountry != null) {
                        if ("KW".equals(selectedCountry.getCode())) {
                            // areas for this country are requested with a fixed id
                            viewModel.getAreas("100");
                        }
                        else {
                            // read viewModel.selectedCity
                            viewModelSelectedCity = viewModel.selectedCity;
                            viewModelSelectedCityJavaLangObjectNull0 = (viewModelSelectedCity) != (null);
                            if (viewModelSelectedCityJavaLangObjectNull0) {
                                // The area list depends on the chosen city, so a city must be
                                // picked through countryLabel before this tap has any effect.
                                viewModel.getAreas(viewModelSelectedCity.getId());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
