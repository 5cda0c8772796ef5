package unnamed;

/** The report data use case a report page is opened with (ReportPageNavigator.ToReportPageParams); its users call no member of it. */
public interface ReportDataUseCase {
}
