/*
 * Takes the country picked in the spinner dialog, stores it on the register view model and puts
 * that country's telephone code into the form's hint field.
 */
package app.login

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.binding.RegisterFormBinding
import com.app.blink.model.address.Country
import com.app.blink.ui.login.ui.RegisterFragment
import com.app.blink.ui.login.viewmodel.ViewModelRegister
import spinner.SpinnerModel

class CountrySelectListener(val fragment: RegisterFragment) : FragmentResultListener {
    /**
     * The view model is written first and then read back, so the hint always shows the code of the
     * stored selection.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        (fragment.viewModel as ViewModelRegister).selectedCountry =
            (result.getSerializable("extra_Selected_Object") as SpinnerModel<*>).data as Country?
        (fragment.dataBinding as RegisterFormBinding).hintText.setText(
            (fragment.viewModel as ViewModelRegister).selectedCountry?.telephone_code
        )
    }
}
