// Stand-in for Windows' Avrt.dll: joins only the multimedia scheduler's default tasks.
#include <stdint.h>
#include <wchar.h>

static const wchar_t *tasks[] = {L"Audio", L"Capture", L"Distribution", L"Games", L"Playback", L"Pro Audio", L"Window Manager"};
static uint32_t next;

void *AvSetMmThreadCharacteristicsW(const wchar_t *TaskName, uint32_t *TaskIndex) {
	for (int i = 0; i < 7; i++) {
		if (wcscasecmp(TaskName, tasks[i]) == 0) {
			if (*TaskIndex == 0) {
				*TaskIndex = ++next;
			}
			return &tasks[i];
		}
	}
	return NULL;
}
