package ui;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.anastr.speedviewlib.SpeedView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.AdsConfiguration;
import ads.BuildUrlStep;
import ads.CachedSource;
import ads.DependencySource;
import ads.EngineConfigProvider;
import ads.GmsSignalsStep;
import ads.PipelineSource;
import ads.PipelineStep;
import ads.PreProcessStep;
import ads.ResultSource;
import ads.SetSource;
import ads.SharedExecutors;
import ads.SourceWrapper;
import ads.StepMapBuilder;
import ads.SwitchingSource;

import engine.EngineSource;

/**
 * Stores either an ads request-pipeline graph or a set of dashboard views in the same untyped
 * fields, depending on which constructor ran. The first constructor builds cached sources for the
 * GMS-signals, URL-building, HTTP and pre-process steps and maps them by PipelineStep. It feeds
 * that map and the URL source into a PipelineSource, gathers it into a SetSource, wraps that, and
 * puts a cached ResultSource on top. The second constructor only stores thirteen views under the
 * same field names. A reader must know which constructor made an instance before casting any
 * field.
 */
public final class DashboardModule {
    public DashboardModule(
            AdsConfiguration configuration,
            EngineConfigProvider engineConfigProvider
    ) {
        this.configProvider = configuration;
        this.sourceProvider = engineConfigProvider;

        this.signalProvider = CachedSource.of(new SwitchingSource(configuration.contextProvider, 5));
        this.urlProvider = new EngineSource(engineConfigProvider, 4);
        this.gmsSignalsProvider = CachedSource.of(GmsSignalsStep.instance);
        this.buildUrlProvider = CachedSource.of(BuildUrlStep.instance);
        this.httpProvider = CachedSource.of(androidx.activity.o.t);
        this.preProcessProvider = CachedSource.of(PreProcessStep.instance);
        // Each step source must exist before it goes into the map, and the map must be built
        // before PipelineSource receives it. The map is keyed by PipelineStep, not by insertion
        // order.
        StepMapBuilder steps = new StepMapBuilder(4);
        steps.put(PipelineStep.GMS_SIGNALS, (DependencySource) this.gmsSignalsProvider);
        steps.put(PipelineStep.BUILD_URL, (DependencySource) this.buildUrlProvider);
        steps.put(PipelineStep.HTTP, (DependencySource) this.httpProvider);
        steps.put(PipelineStep.PRE_PROCESS, (DependencySource) this.preProcessProvider);
        this.signalsMap = steps.build();
        // The pipeline gets the URL source, the configuration's executor, the shared background
        // executor and the step map.
        this.pipelineProvider = CachedSource.of(new PipelineSource(
                (DependencySource) this.urlProvider,
                configuration.executor,
                SharedExecutors.background,
                (DependencySource) this.signalsMap,
                1));
        // The SetSource gets an empty list and a one-element list holding the pipeline provider.
        List pipelines = new ArrayList<>(1);
        pipelines.add(this.pipelineProvider);
        this.compositeSource = new SetSource(Collections.emptyList(), pipelines);
        this.sourceWrapper = new SourceWrapper((DependencySource) this.compositeSource);
        // The end of the chain reads through the wrapper, using the shared background executor and
        // the configuration's time provider, and is wrapped with CachedSource.of like the step
        // sources.
        this.resultProvider = CachedSource.of(new ResultSource(
                SharedExecutors.background,
                configuration.timeProvider,
                (DependencySource) this.sourceWrapper, 3));
    }

    /**
     * What each field holds depends on the constructor. For example, pipelineProvider is the
     * cached pipeline source in one and the select-channels TextView in the other.
     */
    public final Object pipelineProvider;

    public final Object compositeSource;
    public final Object sourceWrapper;
    public final Object resultProvider;

    public final Object configProvider;
    public final Object sourceProvider;
    public final Object signalProvider;
    public final Object urlProvider;
    public final Object gmsSignalsProvider;
    public final Object buildUrlProvider;
    public final Object httpProvider;
    public final Object preProcessProvider;
    public final Object signalsMap;

    public DashboardModule(
            ConstraintLayout container,
            ImageView buttonBack,
            FrameLayout cpuLayout,
            FrameLayout ramLayout,
            FrameLayout gpuLayout,
            TextView cpuTitle,
            TextView ramTitle,
            TextView gpuTitle,
            ScrollView infoScrollView,
            TextView infoText,
            SpeedView speedMeter,
            LinearLayout navContainer,
            TextView selectChannelsText
    ) {
        // Views are assigned to fields by position, not by name: container goes to sourceProvider
        // and buttonBack to configProvider. Readers must use these pairings.
        this.sourceProvider = container;
        this.configProvider = buttonBack;
        this.signalProvider = cpuLayout;
        this.urlProvider = ramLayout;
        this.gmsSignalsProvider = gpuLayout;
        this.buildUrlProvider = cpuTitle;
        this.httpProvider = ramTitle;
        this.preProcessProvider = gpuTitle;
        this.compositeSource = infoScrollView;
        this.signalsMap = infoText;
        this.sourceWrapper = speedMeter;
        this.resultProvider = navContainer;
        this.pipelineProvider = selectChannelsText;
    }
}
