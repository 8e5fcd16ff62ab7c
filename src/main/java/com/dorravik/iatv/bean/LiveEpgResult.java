/*
 * Nested holders for an EPG response. A LiveEpgResult carries an epg_id and a list of EpgsBean.
 * Each EpgsBean carries a date, an etag and a list of EventsBean, and each EventsBean holds one
 * programme's title, description and int start and end values. None of the lists is created here,
 * so each stays null until a setter or a deserializer fills it.
 */
package com.dorravik.iatv.bean;

import java.util.List;

public class LiveEpgResult {
    private String epg_id;
    private List<EpgsBean> epgs;

    public String getEpg_id() {
        return epg_id;
    }

    public List<EpgsBean> getEpgs() {
        return epgs;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setEpgs(List<EpgsBean> epgs) {
        this.epgs = epgs;
    }

    /**
     * One date's block of events; date is a boxed Long and may be null, unlike the int event
     * times.
     */
    public static class EpgsBean {
        private Long date;
        private String etag;
        private List<EventsBean> events;

        public Long getDate() {
            return date;
        }

        public String getEtag() {
            return etag;
        }

        public List<EventsBean> getEvents() {
            return events;
        }

        public void setDate(Long date) {
            this.date = date;
        }

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setEvents(List<EventsBean> events) {
            this.events = events;
        }

        /**
         * start and end are primitive ints, so an absent value reads as 0 rather than null.
         */
        public static class EventsBean {
            private String desc;
            private int end;
            private int start;
            private String title;

            public String getDesc() {
                return desc;
            }

            public int getEnd() {
                return end;
            }

            public int getStart() {
                return start;
            }

            public String getTitle() {
                return title;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEnd(int end) {
                this.end = end;
            }

            public void setStart(int start) {
                this.start = start;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
