/*
 * Keeps the FAQ screen's state in four LiveData streams: loading, categories, the current FAQ
 * page, and the page items of a category. Each stream is fed by a Single from FaqRepository. The
 * constructor starts the category fetch right away, and loadFaqPage and loadCategoryPages fetch on
 * demand. Every request follows the same pattern: it posts loading true on subscribe, posts its
 * result on success, and sets loading back to false in doFinally. Errors are swallowed by an empty
 * handler, so the earlier values stay in place. Each subscription goes into one
 * CompositeDisposable that onCleared clears, and the factory that creates instances is built once
 * in the static initializer.
 */
package SelvoFen.mobileaccept.faq;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.faq.MobileAcceptFAQCategory;
import SelvoFen.faq2.FaqRepository;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.faq.page.MobileAcceptFAQPage;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * ViewModel to store and expose UI state for the FAQ page and requests.
 */
@SourceDebugExtension({"SMAP\nMobileAcceptFAQViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptFAQViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/faq/MobileAcceptFAQViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,83:1\n31#2:84\n63#2,2:85\n*S KotlinDebug\n*F\n+ 1 MobileAcceptFAQViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/faq/MobileAcceptFAQViewModel\n*L\n19#1:84\n20#1:85,2\n*E\n"})
public final class MobileAcceptFAQViewModel extends ViewModel {

    @NotNull
    public final FaqRepository repository;

    // Collects every repository subscription so that onCleared can dispose any that are still
    // running.
    private final CompositeDisposable disposables = new CompositeDisposable();

    // Writable backing field, shared as a flag by all three requests and exposed read-only through
    // loadingState.
    @NotNull
    public final MutableLiveData<Boolean> loading;

    // The same object as loading, typed as LiveData so observers cannot write to it.
    @NotNull
    public final LiveData<Boolean> loadingState;

    // Written only by the category fetch that the constructor starts.
    @NotNull
    public final MutableLiveData<List<MobileAcceptFAQCategory>> categories;

    @NotNull
    public final LiveData<List<MobileAcceptFAQCategory>> categoriesState;

    @NotNull
    public final MutableLiveData<MobileAcceptFAQPage> faqPage;

    // Unlike the other exposed streams, this one goes through distinctUntilChanged, so observers
    // are notified only when a new page is not equal to the last one.
    @NotNull
    public final LiveData<MobileAcceptFAQPage> faqPageState;

    // Written only by loadCategoryPages.
    @NotNull
    public final MutableLiveData<List<MobileAcceptFAQPage.Item>> categoryPages;

    @NotNull
    public final LiveData<List<MobileAcceptFAQPage.Item>> categoryPagesState;

    @NotNull
    public static final Companion Companion = new Companion(null);

    // Built once in the static block and returned by both getViewModelFactory and
    // Companion.getFactory.
    @NotNull
    public static final ViewModelProvider.Factory viewModelFactory;

    static {
        // Registers the initializer under this class's KClass. The built factory then creates the
        // ViewModel with a repository taken from the CreationExtras.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        MobileAcceptFAQViewModelInitializer initializer = MobileAcceptFAQViewModelInitializer.INSTANCE;
        builder.addInitializer(Reflection.getOrCreateKotlinClass(MobileAcceptFAQViewModel.class), initializer);
        viewModelFactory = builder.build();
    }

    public MobileAcceptFAQViewModel(@NotNull FaqRepository mobileAcceptFAQRepository) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQRepository, "mobileAcceptFAQRepository");
        repository = mobileAcceptFAQRepository;
        // Initial values let observers see "not loading" and empty lists before any fetch
        // completes.
        loading = new MutableLiveData<>(Boolean.FALSE);
        loadingState = loading;
        categories = new MutableLiveData<>(CollectionsKt.emptyList());
        categoriesState = categories;
        // empty page built through the default-arguments constructor
        faqPage = new MutableLiveData<>(new MobileAcceptFAQPage(null, null, 3, null));
        faqPageState = Transformations.distinctUntilChanged(faqPage);
        categoryPages = new MutableLiveData<>(CollectionsKt.emptyList());
        categoryPagesState = categoryPages;
        MobileAcceptFAQViewModel viewModel = this;
        // The category fetch runs as soon as the ViewModel is built, so no separate call is needed
        // to load the categories.
        disposables.add(mobileAcceptFAQRepository.getFaqCategories().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                loadingOf(MobileAcceptFAQViewModel.this).postValue(Boolean.TRUE);
            }
        }).doOnSuccess(new Consumer<List<MobileAcceptFAQCategory>>() {
            @Override
            public void accept(List<MobileAcceptFAQCategory> it) {
                categoriesOf(MobileAcceptFAQViewModel.this).postValue(it);
            }
        }).doFinally(() -> hideLoadingAfterFetch(viewModel)).subscribe(it -> { }, error -> { }));
    }

    // Clearing the disposables stops in-flight requests, so their callbacks stop writing LiveData
    // once the ViewModel is gone.
    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    // hideLoadingAfterCategory, hideLoadingAfterPages and hideLoadingAfterFetch have identical
    // bodies, and each one is the doFinally action of a different request.
    public static final void hideLoadingAfterCategory(MobileAcceptFAQViewModel mobileAcceptFAQViewModel) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQViewModel, "this$0");
        mobileAcceptFAQViewModel.loading.setValue(Boolean.FALSE);
    }

    public static final void hideLoadingAfterPages(MobileAcceptFAQViewModel mobileAcceptFAQViewModel) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQViewModel, "this$0");
        mobileAcceptFAQViewModel.loading.setValue(Boolean.FALSE);
    }

    public static final void hideLoadingAfterFetch(MobileAcceptFAQViewModel mobileAcceptFAQViewModel) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQViewModel, "this$0");
        mobileAcceptFAQViewModel.loading.setValue(Boolean.FALSE);
    }

    public static final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    // Static accessors through which the anonymous Consumers write to the private backing fields.
    public static final MutableLiveData categoriesOf(MobileAcceptFAQViewModel viewModel) {
        return viewModel.categories;
    }

    public static final MutableLiveData faqPageOf(MobileAcceptFAQViewModel viewModel) {
        return viewModel.faqPage;
    }

    public static final MutableLiveData loadingOf(MobileAcceptFAQViewModel viewModel) {
        return viewModel.loading;
    }

    public static final MutableLiveData categoryPagesOf(MobileAcceptFAQViewModel viewModel) {
        return viewModel.categoryPages;
    }

    // All requests share one loading flag, so whichever request finishes first sets it to false,
    // even while another request is still running.
    public final void loadFaqPage(@NotNull MobileAcceptFAQCategory mobileAcceptFAQCategory) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQCategory, "faqCategory");
        MobileAcceptFAQViewModel viewModel = this;
        FaqRepository faqRepository = this.repository;
        disposables.add(faqRepository.getFaqPage(mobileAcceptFAQCategory).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                loadingOf(MobileAcceptFAQViewModel.this).postValue(Boolean.TRUE);
            }
        }).doOnSuccess(new Consumer<MobileAcceptFAQPage>() {
            @Override
            public void accept(MobileAcceptFAQPage it) {
                faqPageOf(MobileAcceptFAQViewModel.this).postValue(it);
            }
        }).doFinally(() -> hideLoadingAfterCategory(viewModel)).subscribe(it -> { }, error -> { }));
    }

    // Follows the same pattern as loadFaqPage, but sends the result to categoryPages and uses
    // hideLoadingAfterPages.
    public final void loadCategoryPages(@NotNull MobileAcceptFAQCategory mobileAcceptFAQCategory) {
        Intrinsics.checkNotNullParameter(mobileAcceptFAQCategory, "faqCategory");
        MobileAcceptFAQViewModel viewModel = this;
        FaqRepository faqRepository = this.repository;
        disposables.add(faqRepository.getFaqPageItems(mobileAcceptFAQCategory).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable it) {
                loadingOf(MobileAcceptFAQViewModel.this).postValue(Boolean.TRUE);
            }
        }).doOnSuccess(new Consumer<List<MobileAcceptFAQPage.Item>>() {
            @Override
            public void accept(List<MobileAcceptFAQPage.Item> it) {
                categoryPagesOf(MobileAcceptFAQViewModel.this).postValue(it);
            }
        }).doFinally(() -> hideLoadingAfterPages(viewModel)).subscribe(it -> { }, error -> { }));
    }

    // Returns read-only LiveData. The getters below do the same for the page, the page items and
    // loading.
    @NotNull
    public final LiveData<List<MobileAcceptFAQCategory>> getCategoriesLiveData() {
        return this.categoriesState;
    }

    @NotNull
    public final LiveData<MobileAcceptFAQPage> getFaqPageLiveData() {
        return this.faqPageState;
    }

    @NotNull
    public final LiveData<List<MobileAcceptFAQPage.Item>> getCategoryPagesLiveData() {
        return this.categoryPagesState;
    }

    @NotNull
    public final LiveData<Boolean> getLoadingLiveData() {
        return this.loadingState;
    }

    // Static-style access point that hands out the shared factory.
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return MobileAcceptFAQViewModel.getViewModelFactory();
        }

        /**
         * Constructor with a marker parameter that ignores its argument and delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
