/*
 * Lets the user attach images to six document categories of an application form, each shown as a
 * two-column grid. The constructor registers the activity-result launchers.
 * requestCameraPermission either asks for camera access or opens a chooser that offers the
 * gallery, each camera app (writing to a new cache file) and a generic file picker.
 * initializeScreenVariables resets the six view-model lists, builds one DocumentAdapter per list,
 * attaches click listeners and observes resultEvent. onDocumentRemoved, the Callback handed to
 * every adapter, deletes from the matching list and redraws that grid, so it needs
 * initializeScreenVariables to have run first.
 */
package com.app.blink.ui.installment.ui;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.ui.LiveDataObserver;
import app.binding.ApplyFormBinding;
import adapter.DocumentAdapter;
import app.installment.nav.ApplyFormClickListener;
import app.installment.nav.ApplyFormFragmentArgs;
import app.installment.nav.ApplyFormResultListener;
import app.installment.nav.HiltApplyFormFragment;
import androidx.core.content.ContextCompat;

import com.app.blink.R;
import com.app.blink.ui.installment.viewmodel.ApplyFormViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.base.ToolbarModel;

public final class ApplyFormFragment extends HiltApplyFormFragment implements DocumentAdapter.Callback {

	public static final int initialFlag;

	/**
	 * The six adapters are null until initializeScreenVariables assigns them. Each one shows one
	 * view-model list and is redrawn by onDocumentRemoved.
	 */
	public DocumentAdapter bankStatementAdapter;
	/**
	 * Camera-permission launcher used by requestCameraPermission; its result goes to
	 * ApplyFormResultListener with index 1.
	 */
	public ActivityResultLauncher<String[]> permissionLauncher;
	public DocumentAdapter passportAdapter;
	public DocumentAdapter salaryAdapter;
	public DocumentAdapter signatureAdapter;
	public DocumentAdapter civilIdAdapter;

	/**
	 * Navigation arguments, parsed lazily from the fragment's argument Bundle, which
	 * ArgumentsProvider supplies; getSharedViewModel returns them.
	 */
	public final NavArgsLazy isApplyLoanClicked = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ApplyFormFragmentArgs.class), new ArgumentsProvider(this));

	/**
	 * Launcher that openImageChooser uses for the chooser intent; the result goes to
	 * ApplyFormResultListener with index 3.
	 */
	public ActivityResultLauncher<Intent> resultLauncher;

	public DocumentAdapter netFormAdapter;

	static {
		initialFlag = 0;
	}

	/**
	 * Every launcher is registered in the constructor because AndroidX requires
	 * registerForActivityResult before the fragment is created; a later call throws
	 * IllegalStateException. Each registration passes a different index (0 to 3) to
	 * ApplyFormResultListener.
	 */
	public ApplyFormFragment() {
		ActivityResultContracts.StartActivityForResult documentContract = new ActivityResultContracts.StartActivityForResult();
		// This document launcher is kept only in a local variable; no field holds it.
		ActivityResultLauncher<Intent> result = registerForActivityResult(documentContract, new ApplyFormResultListener(this, 0));
		Intrinsics.checkNotNullExpressionValue(result, "registerForActivityResul\u2026)\n            }\n        }");
		ActivityResultContracts.RequestMultiplePermissions requestPermission = new ActivityResultContracts.RequestMultiplePermissions();
		ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(requestPermission, new ApplyFormResultListener(this, 1));
		this.permissionLauncher = permissionLauncher;
		ActivityResultContracts.RequestMultiplePermissions requestPermission2 = new ActivityResultContracts.RequestMultiplePermissions();
		// A second permission launcher, index 2, also stays local and is not stored.
		ActivityResultLauncher<String[]> permissionLauncher2 = registerForActivityResult(requestPermission2, new ApplyFormResultListener(this, 2));
		Intrinsics.checkNotNullExpressionValue(permissionLauncher2, "registerForActivityResul\u2026}\n            }\n        }");
		ActivityResultContracts.StartActivityForResult captureContract = new ActivityResultContracts.StartActivityForResult();
		ActivityResultLauncher<Intent> captureLauncher = registerForActivityResult(captureContract, new ApplyFormResultListener(this, 3));
		Intrinsics.checkNotNullExpressionValue(captureLauncher, "registerForActivityResul\u2026\n\n            }\n        }");
		// The field is assigned the index-3 launcher, so chooser results reach that listener.
		this.resultLauncher = captureLauncher;
	}

	/**
	 * If camera permission is missing, requests it and returns without opening the chooser. Only
	 * when it is already granted does it go straight to openImageChooser.
	 */
	public final void requestCameraPermission() {
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		boolean hasCameraPermission = true;
		// A result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as denied.
		if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
			hasCameraPermission = false;
		}
		if (!hasCameraPermission) {
			ActivityResultLauncher<String[]> launcher = this.permissionLauncher;
			Intrinsics.checkNotNullParameter(launcher, "onPermissionlaucher");
			String[] permissions = {"android.permission.CAMERA"};
			// The array holds only CAMERA, and the options argument is null. The grant result
			// comes back through the index-1 listener, not to this method.
			launcher.launch(permissions, null);
			return;
		}
		openImageChooser();
	}

	/**
	 * Checks the list for the currently selected category against requiredCount. Labels are
	 * compared in a fixed order: salary, signatory, civil ID, passport, bank statement, net form.
	 * The first label that matches decides the result.
	 */
	public final boolean validateUploads() {
		String docType = ((ApplyFormViewModel) getViewModel()).selectedDocument;
		ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
		boolean salaryDoc;

		// Throws NullPointerException when no document category has been selected.
		Intrinsics.checkNotNull(docType);
		Objects.requireNonNull(viewModel);

		int i = R.string.doc_upload_validation;
		if (Intrinsics.areEqual(docType, viewModel.salaryCertificateLabel)) {
			int uploadStatus4;
			// Returns true while the list is below requiredCount; otherwise it shows the
			// doc_upload_validation snackbar and returns false. For example, with requiredCount 3,
			// two salary files give true and three give false. The other five branches repeat this
			// with their own lists.
			if((viewModel.getSalaryDocList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		if (Intrinsics.areEqual(docType, viewModel.authorizedSignatoryLabel)) {
			int uploadStatus4;
			if((viewModel.getSignatureList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		if (Intrinsics.areEqual(docType, viewModel.civilIdLabel)) {
			int uploadStatus4;
			if((viewModel.getCivilIdList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		if (Intrinsics.areEqual(docType, viewModel.passportCopyLabel)) {
			int uploadStatus4;
			if((viewModel.getPassportList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		if (Intrinsics.areEqual(docType, viewModel.bankStatementLabel)) {
			int uploadStatus4;
			if((viewModel.getBankStatementList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		if (Intrinsics.areEqual(docType, viewModel.ciNetFormLabel)) {
			int uploadStatus4;
			if((viewModel.getNetList()).size()<(viewModel.requiredCount)){
				uploadStatus4 = 1;
			}else {
				viewModel.showSnackbarMessage(getString(i));
				uploadStatus4 = 0;
			}
			salaryDoc = uploadStatus4 != 0;
			return salaryDoc;
		}
		// A selected value that matches none of the six labels passes, and no message is shown.
		return true;
	}

	/**
	 * The first access parses the arguments through NavArgsLazy. A fragment without arguments
	 * makes ArgumentsProvider throw IllegalStateException here.
	 */
	public final ApplyFormFragmentArgs getSharedViewModel() {
		return (ApplyFormFragmentArgs) isApplyLoanClicked.getValue();
	}

	/**
	 * Builds a chooser whose main target is a gallery pick. Every camera app that resolves, plus a
	 * generic GET_CONTENT picker, is added as an extra initial choice. Camera apps are told to
	 * write into a new JPEG under the external cache directory.
	 */
	public final void openImageChooser() {
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		ActivityResultLauncher<Intent> launcher = resultLauncher;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(launcher, "resultLauncher");
		Intrinsics.checkNotNullParameter(context, "context");
		StringBuilder sb = new StringBuilder();
		File externalCacheDir = context.getExternalCacheDir();
		// The directory is the external cache path followed by /Blink/Docs/, and it is created
		// with any missing parents.
		String root = sb.append(externalCacheDir != null ? externalCacheDir.getAbsolutePath() : null).append("/Blink/Docs/").toString();
		File file = new File(root);
		if (!file.exists()) {
			file.mkdirs();
		}
		// The file name is the current time in milliseconds plus .jpg (for example, <millis>.jpg),
		// so captures taken at different milliseconds never share a file.
		String fName = new StringBuilder(root).append(System.currentTimeMillis()).append(".jpg").toString();
		// getUriForFile throws IllegalArgumentException unless this authority names a FileProvider
		// that is configured to cover the path.
		Uri outputFileUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.app.blink.provider", new File(fName));
		ArrayList intentList = new ArrayList();
		// The gallery pick goes in at index 0 so that it becomes the chooser's main target.
		intentList.add(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
		Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
		PackageManager pm = context.getPackageManager();
		Intrinsics.checkNotNullExpressionValue(pm, "context.packageManager");
		// Flags 0 means every activity that can handle IMAGE_CAPTURE is listed, and one intent is
		// added for each of them.
		List<ResolveInfo> resolveInfos = pm.queryIntentActivities(captureIntent, 0);
		Intrinsics.checkNotNullExpressionValue(resolveInfos, "packageManager.queryInte\u2026ivities(captureIntent, 0)");
		Iterator it = resolveInfos.iterator();
		while (it.hasNext()) {
			ResolveInfo res = (ResolveInfo) it.next();
			String packageName = res.activityInfo.packageName;
			Intent intent = new Intent(captureIntent);
			ActivityInfo activityInfo = res.activityInfo;
			// Each copy names the exact camera activity and receives the same output URI under the
			// "output" extra (MediaStore.EXTRA_OUTPUT), so whichever camera the user picks writes
			// to that file.
			intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
			intent.setPackage(packageName);
			intent.putExtra("output", outputFileUri);
			intentList.add(intent);
		}
		Intent intent2 = new Intent("android.intent.action.GET_CONTENT");
		intent2.addCategory("android.intent.category.OPENABLE");
		intent2.setType("*/*");
		intentList.add(intent2);
		// The list always holds at least the pick and GET_CONTENT intents, so the chooser is
		// always created and at least one intent remains after removing index 0. For example, two
		// camera apps give four entries, and three of them become initial intents.
		Intent chooserIntent = intentList.isEmpty() ? null : Intent.createChooser((Intent) intentList.remove(0), null);
		if (!intentList.isEmpty()) {
			Object[] array = intentList.toArray(new Parcelable[0]);
			chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) array);
		}
		// The options argument is null; the outcome is delivered to the index-3 listener.
		launcher.launch(chooserIntent, null);
	}

	/**
	 * Returns null for an empty list; otherwise it returns a File for the first path and ignores
	 * the rest.
	 */
	public final File getFirstFile(ArrayList<String> paths) {
		return paths.size() > 0 ? new File(paths.get(0)) : null;
	}

	/**
	 * Must run once the view exists, because getViewLifecycleOwner throws before that. Each run
	 * replaces the six lists, so any document added earlier is dropped.
	 */
	@Override
	public void initializeScreenVariables() {

		((ApplyFormBinding) getDataBinding()).setViewModel((ApplyFormViewModel) getViewModel());
		ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
		// The lists are reset before the adapters are built so that every adapter is created from
		// the new list that the matching getter returns.
		viewModel.mSalaryDocList = new ArrayList<>();
		ApplyFormViewModel viewModel2 = (ApplyFormViewModel) getViewModel();
		viewModel2.mSignatureList = new ArrayList<>();
		ApplyFormViewModel viewModel3 = (ApplyFormViewModel) getViewModel();
		viewModel3.mCivilIdList = new ArrayList<>();
		ApplyFormViewModel viewModel4 = (ApplyFormViewModel) getViewModel();
		viewModel4.mPassportList = new ArrayList<>();
		ApplyFormViewModel viewModel5 = (ApplyFormViewModel) getViewModel();
		viewModel5.mBankStatementList = new ArrayList<>();
		ApplyFormViewModel viewModel6 = (ApplyFormViewModel) getViewModel();
		viewModel6.mNetList = new ArrayList<>();
		Context context = requireContext();
		Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
		// The salary-certificate adapter is constructed with the salaryCertificateLabel, and that
		// label is later passed to onDocumentRemoved as the type. The grid has 2 spans,
		// orientation 1 (RecyclerView.VERTICAL) and no reverse layout.
		salaryAdapter = new DocumentAdapter(context, ((ApplyFormViewModel) getViewModel()).getSalaryDocList(), ((ApplyFormViewModel) getViewModel()).salaryCertificateLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).salaryList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView recyclerView = ((ApplyFormBinding) getDataBinding()).salaryList;
		DocumentAdapter documentAdapter = salaryAdapter;
		if (documentAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mSalaryAdapter");
			throw null;
		}
		recyclerView.setAdapter(documentAdapter);
		Context context2 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
		// The signatory documents are shown in detailList; binding view names differ from their
		// contents throughout this method.
		signatureAdapter = new DocumentAdapter(context2, ((ApplyFormViewModel) getViewModel()).getSignatureList(), ((ApplyFormViewModel) getViewModel()).authorizedSignatoryLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).detailList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView recyclerView2 = ((ApplyFormBinding) getDataBinding()).detailList;
		DocumentAdapter documentAdapter2 = signatureAdapter;
		if (documentAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
			throw null;
		}
		recyclerView2.setAdapter(documentAdapter2);
		Context context3 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
		// Civil ID documents go in historyList.
		civilIdAdapter = new DocumentAdapter(context3, ((ApplyFormViewModel) getViewModel()).getCivilIdList(), ((ApplyFormViewModel) getViewModel()).civilIdLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).historyList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView recyclerView3 = ((ApplyFormBinding) getDataBinding()).historyList;
		DocumentAdapter documentAdapter3 = civilIdAdapter;
		if (documentAdapter3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mCivilIdAdapter");
			throw null;
		}
		recyclerView3.setAdapter(documentAdapter3);
		Context context4 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context4, "requireContext()");
		// Passport copies go in planList.
		passportAdapter = new DocumentAdapter(context4, ((ApplyFormViewModel) getViewModel()).getPassportList(), ((ApplyFormViewModel) getViewModel()).passportCopyLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).planList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView recyclerView4 = ((ApplyFormBinding) getDataBinding()).planList;
		DocumentAdapter documentAdapter4 = passportAdapter;
		if (documentAdapter4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPassportAdapter");
			throw null;
		}
		recyclerView4.setAdapter(documentAdapter4);
		Context context5 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context5, "requireContext()");
		// Bank statements go in statusList.
		bankStatementAdapter = new DocumentAdapter(context5, ((ApplyFormViewModel) getViewModel()).getBankStatementList(), ((ApplyFormViewModel) getViewModel()).bankStatementLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).statusList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView statusList = ((ApplyFormBinding) getDataBinding()).statusList;
		DocumentAdapter bankStatementAdapter2 = bankStatementAdapter;
		if (bankStatementAdapter2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBankStatementAdapter");
			throw null;
		}
		statusList.setAdapter(bankStatementAdapter2);
		Context context6 = requireContext();
		Intrinsics.checkNotNullExpressionValue(context6, "requireContext()");
		// Net forms go in tagList.
		netFormAdapter = new DocumentAdapter(context6, ((ApplyFormViewModel) getViewModel()).getNetList(), ((ApplyFormViewModel) getViewModel()).ciNetFormLabel, (DocumentAdapter.Callback) this);
		((ApplyFormBinding) getDataBinding()).tagList.setLayoutManager(new GridLayoutManager(requireContext(), 2, 1, false));
		RecyclerView recyclerView5 = ((ApplyFormBinding) getDataBinding()).tagList;
		DocumentAdapter documentAdapter5 = netFormAdapter;
		if (documentAdapter5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mNetFormAdapter");
			throw null;
		}
		// After this adapter, ApplyFormClickListener is attached with indices 0 to 5 on six text
		// views and 6 on submitButton. resultEvent is observed with the view lifecycle owner, so
		// observation ends when the view is destroyed.
		recyclerView5.setAdapter(documentAdapter5);
		((ApplyFormBinding) getDataBinding()).dueText.setOnClickListener(new ApplyFormClickListener(this, 0));
		((ApplyFormBinding) getDataBinding()).balanceText.setOnClickListener(new ApplyFormClickListener(this, 1));
		((ApplyFormBinding) getDataBinding()).feeText.setOnClickListener(new ApplyFormClickListener(this, 2));
		((ApplyFormBinding) getDataBinding()).periodText.setOnClickListener(new ApplyFormClickListener(this, 3));
		((ApplyFormBinding) getDataBinding()).totalText.setOnClickListener(new ApplyFormClickListener(this, 4));
		((ApplyFormBinding) getDataBinding()).rateText.setOnClickListener(new ApplyFormClickListener(this, 5));
		((ApplyFormBinding) getDataBinding()).submitButton.setOnClickListener(new ApplyFormClickListener(this, 6));
		((ApplyFormViewModel) getViewModel()).resultEvent.observe(getViewLifecycleOwner(), new LiveDataObserver(this));

	}

	/**
	 * Finds the list whose label equals type, checking the labels in the same order as
	 * validateUploads. If no label matches, nothing happens.
	 */
	@Override
	@SuppressLint({"NotifyDataSetChanged"})
	public void onDocumentRemoved(String doc, String type) {
		Intrinsics.checkNotNullParameter(doc, "doc");
		Intrinsics.checkNotNullParameter(type, "type");
		if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).salaryCertificateLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "salaryDoc");
			// List.remove(Object) drops only the first equal entry, so if a path appears twice,
			// one copy stays. The view model's flag for that label is then updated.
			viewModel.getSalaryDocList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.salaryCertificateLabel);
			DocumentAdapter documentAdapter = salaryAdapter;
			if (documentAdapter != null) {
				// notifyDataSetChanged redraws the whole grid, which is why the
				// NotifyDataSetChanged lint warning is suppressed.
				documentAdapter.notifyDataSetChanged();
			} else {
				// Reached only if the adapter has not been created, meaning the method was called
				// before initializeScreenVariables. UninitializedPropertyAccessException is
				// thrown.
				Intrinsics.throwUninitializedPropertyAccessException("mSalaryAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).authorizedSignatoryLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "signature");
			viewModel.getSignatureList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.authorizedSignatoryLabel);
			DocumentAdapter documentAdapter2 = signatureAdapter;
			if (documentAdapter2 != null) {
				documentAdapter2.notifyDataSetChanged();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mSignatureAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).civilIdLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "civilID");
			viewModel.getCivilIdList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.civilIdLabel);
			DocumentAdapter documentAdapter3 = civilIdAdapter;
			if (documentAdapter3 != null) {
				documentAdapter3.notifyDataSetChanged();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mCivilIdAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).passportCopyLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "passport");
			viewModel.getPassportList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.passportCopyLabel);
			DocumentAdapter documentAdapter4 = passportAdapter;
			if (documentAdapter4 != null) {
				documentAdapter4.notifyDataSetChanged();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mPassportAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).bankStatementLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "statement");
			viewModel.getBankStatementList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.bankStatementLabel);
			DocumentAdapter documentAdapter5 = bankStatementAdapter;
			if (documentAdapter5 != null) {
				documentAdapter5.notifyDataSetChanged();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mBankStatementAdapter");
				throw null;
			}
		} else if (Intrinsics.areEqual(type, ((ApplyFormViewModel) getViewModel()).ciNetFormLabel)) {
			ApplyFormViewModel viewModel = (ApplyFormViewModel) getViewModel();
			Objects.requireNonNull(viewModel);
			Intrinsics.checkNotNullParameter(doc, "form");
			viewModel.getNetList().remove(doc);
			viewModel.updateDocumentFlag(viewModel.ciNetFormLabel);
			DocumentAdapter documentAdapter6 = netFormAdapter;
			if (documentAdapter6 != null) {
				documentAdapter6.notifyDataSetChanged();
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mNetFormAdapter");
				throw null;
			}
		}
	}

	/**
	 * Passes a ToolbarModel built from the upload_doc string to the view model, with fixed flags
	 * and zero values.
	 */
	@Override
	public void setupToolbar() {
		((ApplyFormViewModel) getViewModel()).setToolbarItems(new ToolbarModel(
			true, getString(R.string.upload_doc),
			false, false, false, false, 0, 0, 0, 0, 0, false,
			null));
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_apply_form;
	}

	/**
	 * Every cast of getViewModel() to ApplyFormViewModel in this fragment depends on this class
	 * being the one returned.
	 */
	@Override
	public Class<ApplyFormViewModel> getViewModelClass() {
		return ApplyFormViewModel.class;
	}
}
